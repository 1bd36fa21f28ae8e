/*
 * Finds the fragment that a ViewPager2 shows at its current page by searching fragment managers
 * for the tag FragmentStateAdapter gives it.
 */
package app.text

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.internal.managers.ViewComponentManager
import dynamicloader.readField

abstract class PagerFragmentFinder {
    companion object {
        @JvmStatic
        fun findCurrentFragment(
            pager: ViewPager2
        ): Fragment? {
            // The pager's context must be a Hilt fragment context wrapper and its base context a
            // FragmentActivity, or these casts throw.
            val ctx = (pager.context as ViewComponentManager.FragmentContextWrapper)
            // With no adapter the id is null and the tag searched becomes "fnull".
            val currentId = pager.adapter?.getItemId(pager.currentItem)
            // FragmentStateAdapter tags its fragments with "f" + item id.
            val findPager = { fm: FragmentManager -> fm.findFragmentByTag("f$currentId") }
            val localFM = ctx.readField("fragment") as Fragment?
            val contextFM = sequenceOf(ctx.baseContext as FragmentActivity).map { it.supportFragmentManager }
            val localChildren = localFM?.childFragmentManager
            val localParents = localFM?.parentFragmentManager
            val hierarchy = sequenceOf(
                localChildren,
                localParents,
                *contextFM.toList().toTypedArray()
            )

            // Managers are tried in the order child, parent, then activity, and the first match
            // wins; the result is null if none holds the tag.
            val filterFragment = hierarchy.filterNotNull()
                .map { findPager(it) }
                .filter { it != null }
                .firstOrNull()

            return filterFragment
        }
    }
}
