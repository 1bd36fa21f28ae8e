package app.terms

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.evravex.renlavex.termsandconditions.TermsAndConditionsActivity_New
import com.evravex.renlavex.termsandconditions.TermsConditionViewModel_New

/** Same as [TermsPageListener] but for the new T&C activity: posts `true`
 * once the page before [TermsConditionViewModel_New.selectedIndex] is reached. */
class TermsNewPageListener(
    val activity: TermsAndConditionsActivity_New,
) : OnLoadCompleteListener, OnPageChangeListener {
    override fun loadComplete(value: Int) {
        (activity.viewModel as TermsConditionViewModel_New).selectedIndex = value
    }

    /**
     * Loading is posted when the page just before selectedIndex is reached, so onValue must run
     * first. For example, selectedIndex 5 fires at position 4.
     */
    override fun onPageChanged(position: Int, pageCount: Int) {
        val vm = activity.viewModel as TermsConditionViewModel_New
        if (position == vm.selectedIndex - 1) vm.loadingState.postValue(true)
    }
}
