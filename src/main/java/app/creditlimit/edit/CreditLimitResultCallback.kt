/*
 * Handles a failed credit limit request and forwards the Volley error to the repository with
 * ScreenActionLambda.LAMBDA_3. The kind matches CreditLimitRequestListener: 0 is for an update,
 * and any other value is for a change request. The only difference between the two is the tag
 * passed to BindingViewModel.postError.
 */
package app.creditlimit.edit

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import app.dashboard.callbacks.ScreenActionLambda

class CreditLimitResultCallback(val viewModel: EditCreditLimitViewModel, i: Int) : Response.ErrorListener {

    val kind: Int

    init {
        kind = i
    }

    override fun onErrorResponse(error: VolleyError?): Unit {
        when (kind) {
            0 -> {
                BindingViewModel.postError("EditCreditLimitVM.updateCreditLimit")
                // The !! throws if Volley supplies a null error.
                viewModel.repository.handleError(error!!, ScreenActionLambda.LAMBDA_3)
            }
            else -> {
                BindingViewModel.postError("EditCreditLimitVM.creditLimitChange")
                viewModel.repository.handleError(error!!, ScreenActionLambda.LAMBDA_3)
            }
        }
    }

}
