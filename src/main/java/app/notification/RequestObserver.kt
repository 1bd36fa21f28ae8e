/*
 * Volley error listener for the notification details screen: requestKind, fixed at construction,
 * picks a handler that passes its own tag to BindingViewModel.postError and then hands the error
 * to the view model's errorHandler. Each handler passes an empty lambda as errorHandler's second
 * argument, except kind 3, whose lambda calls updateUserChoice(true). Any kind outside 0 to 7 is
 * handled as an account-details error.
 */
package app.notification

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.notification.NotificationDetailsViewModel

class RequestObserver(
    private val viewModel: NotificationDetailsViewModel,
    private val requestKind: Int
) : Response.ErrorListener {

    /**
     * Kind numbers differ from NotificationResponseHandler's: 0 is the status update here but
     * notification details there.
     */
    override fun onErrorResponse(result: VolleyError?) {
        when (requestKind) {
            0 -> handleNotificationStatusUpdatedError(result)
            1 -> handleUserNotificationDetailsError(result)
            2 -> handleChangeRequestDetailsError(result)
            3 -> handleChangeRequestError(result)
            4 -> handleNotificationDetailsError(result)
            5 -> handleApprovalWorkFlowError(result)
            6 -> handleMarkNotificationAsReadError(result)
            7 -> handleChangeRequestStatusUpdatedError(result)
            else -> handleAccountDetailsError(result)
        }
    }

    private fun handleUserNotificationDetailsError(result: VolleyError?) {
        // Tags match those posted by the success listener for the same call, such as
        // getNotifDetails and getChangeRequest.
        BindingViewModel.postError("NotifDetailsVM.getUserNotifDetails")

        // result!! throws NullPointerException on a null error before errorHandler runs; every
        // handler below does the same.
        viewModel.errorHandler.execute(
            result!!,
            {}
        )
    }

    private fun handleNotificationStatusUpdatedError(result: VolleyError?) {
        BindingViewModel.postError("NotifDetailsVM.updateNotificationStatus")

        viewModel.errorHandler.execute(
            result!!,
            {}
        )
    }

    private fun handleChangeRequestDetailsError(result: VolleyError?) {
        BindingViewModel.postError("NotifDetailsVM.getChangeRequest")

        viewModel.errorHandler.execute(
            result!!,
            {}
        )
    }

    private fun handleChangeRequestStatusUpdatedError(result: VolleyError?) {
        BindingViewModel.postError("NotifDetailsVM.changeRequestStatus")

        viewModel.errorHandler.execute(
            result!!,
            {}
        )
    }

    private fun handleNotificationDetailsError(result: VolleyError?) {
        BindingViewModel.postError("NotifDetailsVM.getNotifDetails")

        viewModel.errorHandler.execute(
            result!!,
            {}
        )
    }

    private fun handleAccountDetailsError(result: VolleyError?) {
        BindingViewModel.postError("NotifDetailsVM.getAccountDetails")

        viewModel.errorHandler.execute(
            result!!,
            {}
        )
    }

    private fun handleApprovalWorkFlowError(result: VolleyError?) {
        BindingViewModel.postError("NotifDetailsVM.getApprovalWorkFlow")

        viewModel.errorHandler.execute(
            result!!,
            {}
        )
    }

    private fun handleMarkNotificationAsReadError(result: VolleyError?) {
        BindingViewModel.postError("NotifDetailsVM.markNotificationAsRead")

        viewModel.errorHandler.execute(
            result!!,
            {}
        )
    }

    private fun handleChangeRequestError(result: VolleyError?) {
        BindingViewModel.postError("NotifDetailsVM.updateUserChoice")

        viewModel.errorHandler.execute(
            result!!,
            { viewModel.updateUserChoice(true) }
        )
    }

}
