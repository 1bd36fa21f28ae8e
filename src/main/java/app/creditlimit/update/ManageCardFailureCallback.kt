/*
 * Volley error listener for ManageCardViewModel requests, where kind decides which tag string goes
 * to BindingViewModel.postError and whether resourceStore.handleError sees the error. Every branch
 * except kind 0 passes the error to handleError with an empty lambda. The branches differ in
 * ordering: kinds 2 and 4 post their tag after handleError, while kinds 5 to 8 and the fallback
 * post it before.
 */
package app.creditlimit.update

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel

/**
 * The kind numbers here do not line up with ManageCardResultCallback for the same request; for
 * example, kind 0 here posts the tag that the success listener uses for kind 1.
 */
class ManageCardFailureCallback(
    val viewModel: ManageCardViewModel,
    val kind: Int
) : Response.ErrorListener {

    override fun onErrorResponse(errorResponse: VolleyError) {
        when (kind) {
            0 -> {
                // Kind 0 is the only branch that never calls resourceStore.handleError.
                BindingViewModel.postError("CardHVM.AccountObject")
            }
            1 -> {
                viewModel.resourceStore.handleError(errorResponse) {
                }
            }
            2 -> {
                viewModel.resourceStore.handleError(errorResponse) {
                }
                BindingViewModel.postError("CardHVM.lockUnlockCard")
            }
            3 -> {
                viewModel.resourceStore.handleError(errorResponse) {
                }
            }
            4 -> {
                viewModel.resourceStore.handleError(errorResponse) {

                }
                BindingViewModel.postError("CardHVM.CloseCard")
            }
            5 -> {
                BindingViewModel.postError("getWalletEnrollmentConfigurationforCard")
                viewModel.resourceStore.handleError(errorResponse) {
                }
            }
            6 -> {
                BindingViewModel.postError("AddToGoogleWalletFragment.pushWalletProvision")
                viewModel.resourceStore.handleError(errorResponse) {
                }
            }
            7 -> {
                BindingViewModel.postError("CardHVM.getAccountDetails")
                viewModel.resourceStore.handleError(errorResponse) {
                }
            }
            8 -> {
                BindingViewModel.postError("PaperlessScreenVM.updatePaperlessSettings")
                // Failure sets lockResult to true, while the success listener's kind 7, which
                // posts the same tag, sets it to false, so observers can tell how the request
                // ended.
                viewModel.lockResult.value = true
                viewModel.resourceStore.handleError(errorResponse) {
                }
            }
            9 -> {
                viewModel.resourceStore.handleError(errorResponse) {
                }
            }
            else -> {
                // Any kind not matched above, including negative values, falls through to the
                // virtual-card tag.
                BindingViewModel.postError("ManageCardViewModel.getVirtualCard")
                viewModel.resourceStore.handleError(errorResponse) {
                }
            }
        }
    }
}
