/*
 * Handles Volley errors for virtual card requests. Each operation passes a request name to
 * BindingViewModel.postError and then hands the error to cardService, either plainly or with
 * ScreenActionLambda.
 */
package app.cardholder.actions

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel

class VirtualCardResultHandler(
    private val viewModel: VirtualCardViewModel,
    private val operation: Int,
) : Response.ErrorListener {

    /**
     * Any operation value outside 0 to 6 lands in the fallback branch.
     */
    override fun onErrorResponse(error: VolleyError) {
        when (operation) {
            0 -> {
                BindingViewModel.postError("VirtualCardViewModel.getCardDetailsNumber")
                // Operations 0, 2 and the fallback use handleResult, and the rest pass
                // ScreenActionLambda to handleResultWithAction.
                viewModel.cardService.handleResult(error)
            }
            1 -> {
                BindingViewModel.postError("VirtualCardViewModel.getProvisioningAccountsForVC")
                viewModel.cardService.handleResultWithAction(error, ScreenActionLambda)
            }
            2 -> {
                BindingViewModel.postError("VirtualCardViewModel.updateStatusOfVirtualCard")
                viewModel.cardService.handleResult(error)
            }
            3 -> {
                BindingViewModel.postError("VirtualCardViewModel.getVirtualCardDetails")
                viewModel.cardService.handleResultWithAction(error, ScreenActionLambda)
            }
            4 -> {
                BindingViewModel.postError("ProfileAndPreferenceViewModel.getUserProfileDetails")
                viewModel.cardService.handleResultWithAction(error, ScreenActionLambda)
            }
            5 -> {
                BindingViewModel.postError("VirtualCardViewModel.getVirtualCard")
                viewModel.cardService.handleResultWithAction(error, ScreenActionLambda)
            }
            6 -> {
                // Operation 6 is the only one that posts no request name.
                viewModel.cardService.handleResultWithAction(error, ScreenActionLambda)
            }
            else -> {
                // This shares its request name with operation 3 but uses handleResult rather than
                // handleResultWithAction.
                BindingViewModel.postError("VirtualCardViewModel.getVirtualCardDetails")
                viewModel.cardService.handleResult(error)
            }
        }
    }
}
