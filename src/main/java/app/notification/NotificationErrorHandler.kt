/*
 * Turns a failed Volley request into the notification screen's error handling, choosing the
 * reaction by the kind fixed at construction. Each kind except 5 posts a tag naming the request to
 * BindingViewModel, and kinds 0 to 7 also pass the error to the view model's
 * notificationRepository. Kinds pair with NotificationResponseHandler2 requests that post the same
 * tag; for example, kind 0 goes with its kind 1 account lookup and kind 1 with its kind 2 profile
 * fetch.
 */
package app.notification

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.notification.NotificationViewModel

class NotificationErrorHandler(
    private val viewModel: NotificationViewModel,
    private val kind: Int,
) : Response.ErrorListener {

    /**
     * Kinds 0 to 7 dereference the error with !!, so they require a non-null VolleyError; kinds 8
     * and above never read it.
     */
    override fun onErrorResponse(apiResult: VolleyError?) {
        val viewModel = viewModel
        when (kind) {

            0 -> {
                BindingViewModel.postError("NotificationVM.getVirtualCardDetails")
                viewModel.notificationRepository.handleError(
                    apiResult!!,
                    ScreenActionLambda.errorAction,
                )
            }

            1 -> {
                BindingViewModel.postError("ProfileAndPreferenceViewModel.getUserProfileDetails")
                viewModel.notificationRepository.handleError(
                    apiResult!!,
                    ScreenActionLambda.errorAction,
                )
            }

            2 -> {
                BindingViewModel.postError("NotificationVM.getInboxNotifications")
                viewModel.notificationRepository.handleError(
                    apiResult!!,
                    ScreenActionLambda.errorAction,
                )
            }

            3 -> {
                BindingViewModel.postError("NotificationVM.getOutboxNotifications")
                viewModel.notificationRepository.handleError(
                    apiResult!!,
                    ScreenActionLambda.errorAction,
                )
            }

            4 -> {
                BindingViewModel.postError("NotificationVM.getDetails")
                viewModel.notificationRepository.handleError(
                    apiResult!!,
                    ScreenActionLambda.errorAction,
                )
            }

            5 -> {
                viewModel.notificationRepository.handleError(
                    apiResult!!,
                    ScreenActionLambda.errorAction,
                )
            }

            6 -> {
                BindingViewModel.postError("NotificationVM.getVirtualCardCRDetails")
                viewModel.notificationRepository.handleError(
                    apiResult!!,
                    ScreenActionLambda.errorAction,
                )
            }

            // Kind 7 posts the same tag as kind 6 but calls handleError without
            // ScreenActionLambda.errorAction, through the one-argument helper declared below the
            // class.
            7 -> {
                BindingViewModel.postError("NotificationVM.getVirtualCardCRDetails")
                viewModel.notificationRepository.handleErrorQuietly(apiResult!!)
            }

            // Kinds 8 and up only post a tag, so the error reaches no repository, and every kind
            // above 8 falls through to the outbox-count tag.
            8 -> {
                BindingViewModel.postError("NotificationVM.getInboxUnreadCount")
            }

            else -> {
                BindingViewModel.postError("NotificationVM.getOutboxUnreadCount")
            }
        }
    }
}

/** The error handling without a follow-up callback, in the form this handler calls it. */
private fun app.dashboard.callbacks.ErrorHandler.handleErrorQuietly(error: VolleyError) = handleError(error)
