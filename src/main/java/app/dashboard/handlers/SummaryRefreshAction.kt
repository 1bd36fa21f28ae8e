/*
 * A no-argument callback that ends the trace of the summary view model's group spend request for
 * the current period; every kind ends the same trace.
 */
package app.dashboard.handlers

import com.renlavex.ui.base.BindingViewModel

class SummaryRefreshAction(model: BindingViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> BindingViewModel.endTrace("SummaryVM.getGroupSpentSummaryForCurrentPeriod")
            else -> BindingViewModel.endTrace("SummaryVM.getGroupSpentSummaryForCurrentPeriod")
        }
    }
}
