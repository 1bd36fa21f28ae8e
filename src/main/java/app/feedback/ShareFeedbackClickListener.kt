/*
 * Routes clicks on the feedback sheet by the action number given at construction. Actions 0–3
 * select a category option. Action 4 either reports a cancel to the server or closes the sheet.
 * Action 5 posts the feedback as JSON. Server replies go to FeedbackResponseListener and the
 * aliased error listener, each built with the same variant number as the request, 0 for cancel and
 * 1 for submit.
 */
package app.feedback

import app.feedback.ShareFeedbackSubmitListener as FeedbackErrorListener
import android.view.View
import app.data.ResponseRouter
import app.errors.RequestManager
import app.network2.JsonRequest2
import app.network2.StringRequest
import com.renlavex.ui.base.BindingViewModel
import org.json.JSONObject

class ShareFeedbackClickListener(val fragment: ShareFeedbackFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The four category actions all pass the clicked view to selectRating; the action number
        // is not forwarded, so the view is its only input.
        when (action) {
            // 0-3: the four feedback category options
            0 -> {
                fragment.selectRating(v)
            }
            1 -> {
                fragment.selectRating(v)
            }
            2 -> {
                fragment.selectRating(v)
            }
            3 -> {
                fragment.selectRating(v)
            }
            4 -> {
                // While feedback is open, the sheet is not dismissed here; closing is left to
                // whatever the cancel response triggers.
                if (fragment.isFeedbackOpen) {
                    // Tell the server that the feedback was cancelled.
                    val viewModel = fragment.viewModel
                    val url = viewModel.sfUtils.getBaseUrl() + "/directory/feedback/cancel"
                    val responseListener = FeedbackResponseListener(viewModel, 0)
                    val errorListener = FeedbackErrorListener(viewModel, 0)
                    val networkService = viewModel.networkService
                    val request = StringRequest(url, ResponseRouter(6, responseListener), errorListener)
                    RequestManager.enqueue(networkService.requestQueue, request)
                } else {
                    fragment.dismissSheet()
                }
            }
            5 -> {
                val jsonTxn = JSONObject()
                // The fields come from fragment state set by the category and rating listeners;
                // comments are sent as raw text and may be empty.
                jsonTxn.put("category", fragment.selectedKey)
                jsonTxn.put("score", fragment.feedbackCount)
                jsonTxn.put("comments", fragment.viewBinding.feedbackInput.text.toString())
                val companyId: String? = fragment.sessionContext.currentSelectedClient.value?.client?.id
                // With no selected client, companyId is sent as JSON null.
                jsonTxn.put("companyId", companyId ?: JSONObject.NULL)
                val viewModel = fragment.viewModel
                // The call is logged before the request is built, so it is logged even if building
                // fails.
                BindingViewModel.logCall("ShareFeedbackVM.submitUserFeedback")
                val url = viewModel.sfUtils.getBaseUrl() + "/directory/feedback"
                val responseListener = FeedbackResponseListener(viewModel, 1)
                val errorListener = FeedbackErrorListener(viewModel, 1)
                val networkService = viewModel.networkService
                // An exception while building or enqueuing is only printed, and neither listener
                // is called, so the sheet stays as it was.
                try {
                    val request = JsonRequest2(1, url, jsonTxn, responseListener, errorListener)
                    RequestManager.enqueue(networkService.requestQueue, request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Action 6 and any unknown action both just dismiss the sheet.
            6 -> {
                fragment.dismissSheet()
            }

            else -> {
                fragment.dismissSheet()
            }
        }
    }
}
