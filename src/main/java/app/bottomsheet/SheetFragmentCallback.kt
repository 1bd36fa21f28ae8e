/*
 * Provides two shared fragment callbacks, tagged attach and detach by which, for the content
 * builder's fragment setters. invoke ignores which, so both behave the same.
 */
package app.bottomsheet

import androidx.fragment.app.Fragment
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

class SheetFragmentCallback(val which: Int) :
    Function2<ContentBottomSheet, Fragment, Unit> {
    // Default fragment callbacks; neither instance does any work.
    override fun invoke(sheet: ContentBottomSheet, fragment: Fragment) {
    }


    companion object {
        private const val attach = 0
        private const val detach = 1

        val attachFragment = SheetFragmentCallback(attach)
        val detachFragment = SheetFragmentCallback(detach)
    }
}
