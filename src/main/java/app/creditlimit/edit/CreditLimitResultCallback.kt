package app.creditlimit.edit

import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import app.dashboard.callbacks.ScreenActionLambda
import g2.m_2
import g2.p_2

/**
 * Kind 0 handles update failures and any other kind change-request failures. Both pass the error
 * to the repository with the same action, and a null error throws.
 */
class CreditLimitResultCallback(val viewModel: EditCreditLimitViewModel, i: Int) : m_2 {

    val kind: Int

    init {
        kind = i
    }

    override fun a(error: p_2?): Unit {
        when (kind) {
            0 -> {
                BindingViewModel.postError("EditCreditLimitVM.updateCreditLimit")
                viewModel.repository.handleError(error!!, ScreenActionLambda.LAMBDA_3)
            }
            else -> {
                BindingViewModel.postError("EditCreditLimitVM.creditLimitChange")
                viewModel.repository.handleError(error!!, ScreenActionLambda.LAMBDA_3)
            }
        }
    }

}
