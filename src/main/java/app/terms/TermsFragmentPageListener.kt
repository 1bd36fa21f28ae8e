/*
 * PDF viewer listener for `TermsOfConditionFragment`. On load it stores the page count as
 * `selectedIndex`, and on page changes it posts true to `loadingState` once the last page is
 * shown.
 */
package app.terms

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.evravex.renlavex.termsandconditions.TermsConditionViewModel
import com.evravex.renlavex.termsandconditions.TermsOfConditionFragment

/** Page listener for [TermsOfConditionFragment]; posts `true` once the page
 * before [TermsConditionViewModel.selectedIndex] is reached. */
class TermsFragmentPageListener(val fragment: TermsOfConditionFragment) : OnLoadCompleteListener, OnPageChangeListener {
    override fun loadComplete(value: Int) {
        (fragment.viewModel as TermsConditionViewModel).selectedIndex = value
    }

    override fun onPageChanged(position: Int, pageCount: Int) {
        val vm = fragment.viewModel as TermsConditionViewModel
        // Pages are zero-based, so with 5 pages `selectedIndex` is 5 and position 4 posts true.
        if (position == vm.selectedIndex - 1) vm.loadingState.postValue(true)
    }
}
