package bravidex

import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.notification.bravidex.TxnAuthorizationViewModel
import network.ApiResult
import network.ErrorCallback

class ViewModelResultCallback(
  val viewModel: TxnAuthorizationViewModel,
  val mode: Int
) : ErrorCallback {

  /**
   * Error listener of the lock/unlock request (mode 0) and of the mark-as-read request (mode 1).
   *
   * @param p the failed result
   */
  @Suppress("DuplicatedCode")
  override fun onResult(p: ApiResult) {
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
