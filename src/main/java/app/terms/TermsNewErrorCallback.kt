package app.terms

import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.termsandconditions.TermsConditionViewModel_New
import g2.m_2
import g2.p_2

/** Error path; same kind routing. */
class TermsNewErrorCallback(
    val viewModel: TermsConditionViewModel_New,
    val kind: Int,
) : m_2 {
    /**
     * All kinds pass the error to handleError, and only kind 1 ends a trace. errorState is never
     * set here.
     */
    override fun a(value: p_2) {
        with(viewModel) {
            when (kind) {
                0 -> resourceProvider.handleError(value, ScreenActionLambda.LAMBDA_3)
                1 -> {
                    BindingViewModel.endTrace("TocVM.acceptConsent")
                    resourceProvider.handleError(value, ScreenActionLambda.LAMBDA_3)
                }
                else -> resourceProvider.handleError(value, ScreenActionLambda.LAMBDA_3)
            }
        }
    }
}
