package bravidex

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.notification.bravidex.TxnAuthorizationViewModel

class ViewModelResultCallback(
  val viewModel: TxnAuthorizationViewModel,
  val mode: Int
) : Response.ErrorListener {

  /**
   * Error listener of the lock/unlock request (mode 0) and of the mark-as-read request (mode 1).
   *
   * @param p the failed result
   */
  @Suppress("DuplicatedCode")
  override fun onErrorResponse(p: VolleyError) {
    if (mode == 0) {
      viewModel.run {
        // Clear the flag before setting loadingState so the observer hides the spinner.
        isOutboxNotification = false
        // An empty status still pushes an update to observers.
        loadingState.value = ""
        dataStore.handleError(p) {}
      }
    } else {
      viewModel.run {
        BindingViewModel.postError("NotifDetailsVM.markNotificationAsRead")
        dataStore.handleError(p) {}
      }
    }
  }
}
