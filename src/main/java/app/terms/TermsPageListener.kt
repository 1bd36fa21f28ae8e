package app.terms

import app.callbacks2.IntListener
import app.callbacks2.PageReachedListener
import com.evravex.renlavex.termsandconditions.TermsConditionViewModel
import com.evravex.renlavex.termsandconditions.TermsConditions

/** Same as [TermsNewPageListener] but for the legacy flow; the
 * activity and view-model types replace `_New`. */
class TermsPageListener(val activity: TermsConditions) : IntListener, PageReachedListener {
    override fun onValue(value: Int) {
        (activity.viewModel as TermsConditionViewModel).selectedIndex = value
    }

    /**
     * true is posted to loadingState when position equals selectedIndex minus one. For example,
     * selectedIndex 3 fires at position 2.
     */
    override fun onPageReached(position: Int) {
        val vm = activity.viewModel as TermsConditionViewModel
        if (position == vm.selectedIndex - 1) vm.loadingState.postValue(true)
    }
}
