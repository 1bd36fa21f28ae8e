/*
 * PDF viewer listener for the legacy `TermsConditions` activity. `loadComplete` saves the page
 * count as `selectedIndex`, and `onPageChanged` posts true to `loadingState` when the last page is
 * reached.
 */
package app.terms

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.evravex.renlavex.termsandconditions.TermsConditionViewModel
import com.evravex.renlavex.termsandconditions.TermsConditions

/** Same as [TermsNewPageListener] but for the legacy flow; the
 * activity and view-model types replace `_New`. */
class TermsPageListener(val activity: TermsConditions) : OnLoadCompleteListener, OnPageChangeListener {
    override fun loadComplete(value: Int) {
        (activity.viewModel as TermsConditionViewModel).selectedIndex = value
    }

    override fun onPageChanged(position: Int, pageCount: Int) {
        // The cast fails if the activity's `viewModel` is not a `TermsConditionViewModel`.
        val vm = activity.viewModel as TermsConditionViewModel
        // Pages are zero-based, so 3 pages means position 2 triggers the post; `postValue` lets it
        // report from any thread.
        if (position == vm.selectedIndex - 1) vm.loadingState.postValue(true)
    }
}
