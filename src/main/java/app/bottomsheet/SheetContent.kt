package app.bottomsheet

import androidx.fragment.app.Fragment

/** Puts a fragment into a bottom sheet's content. */
object SheetContent {
    @JvmStatic
    fun attachToFragment(content: SheetContentBuilder, fragment: Fragment) = content.setFragmentContentChecked(fragment)
}
