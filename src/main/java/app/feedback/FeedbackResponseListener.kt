package app.feedback

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.ShareFeedbackViewModel

/**
 * The server took the feedback: mode 0 the cancellation (shareError true, which closes the flow),
 * any other mode the submitted feedback (shareResult true, which shows the thank-you panel).
 */
class FeedbackResponseListener(
    val viewModel: ShareFeedbackViewModel,
    val mode: Int
) : Response.Listener<Any?> {
    override fun onResponse(response: Any?) {
        when (mode) {
            0 -> viewModel.shareError.value = true
            else -> {
                BindingViewModel.logError("ShareFeedbackVM.submitUserFeedback")
                viewModel.shareResult.value = true
            }
        }
    }
}
