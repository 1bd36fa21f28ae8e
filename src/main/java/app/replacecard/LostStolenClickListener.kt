/*
 * Handles clicks on the lost or stolen card screen according to targetPage. MODE_LOST_STOLEN_CARD
 * and MODE_LOST_STOLEN_CARD_DONE just finish the activity. Any other value builds a
 * report-lost-stolen URL from the activity's session and view model IDs, then queues a JSON
 * request with handlers bound to the activity.
 */
package app.replacecard

import android.view.View
import app.errors.RequestManager
import app.network.callbacks.ResponseHandler
import app.network.callbacks.ResultCallback
import app.network2.JsonRequest2
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardActivity
import org.json.JSONObject

class LostStolenClickListener(
    private val activity: LostOrStolenCardActivity,
    private val targetPage: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (targetPage) {
            MODE_LOST_STOLEN_CARD -> activity.finish()
            MODE_LOST_STOLEN_CARD_DONE -> activity.finish()
            else -> {
                // The activity is told a request is starting, with this tag, before the request is
                // queued.
                activity.startingRequest("LostStolenCardAtvy.reportLostStolen")
                // A missing client or account ID becomes the text "null", and a missing user ID
                // becomes an empty segment. For example, IDs 42, 7 and 9 give
                // base/42/users/7/accounts/9/report-lost-stolen.
                val url = activity.sfUtils.getBaseUrl() + "/" + activity.sessionContext.currentSelectedClient.value?.client?.id.toString() + "/users/" + (activity.viewModel.user?.id ?: "") + "/accounts/" + (activity.viewModel.account?.id.toString()) + "/report-lost-stolen"
                val request = JsonRequest2(
                    1,
                    url,
                    JSONObject(),
                    ResponseHandler(5, activity),
                    ResultCallback(4, activity)
                )
                RequestManager.addToQueue(activity.networkService.requestQueue, request)
            }
        }
    }

    companion object {
        /**
         * Both modes close the screen without a request.
         */
        const val MODE_LOST_STOLEN_CARD = 0
        const val MODE_LOST_STOLEN_CARD_DONE = 1
    }
}
