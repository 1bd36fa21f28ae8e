package app.ui.cardflow

import androidx.compose.runtime.MutableState
import app.errors.RequestManager
import app.network.callbacks.ResultCallback
import app.network2.JsonRequest2
import app.notification.ProcessRequestFragment
import app.virtualcard.flow.CardFlowCallbacks
import com.android.volley.Response
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.CreateVirtualCardViewModel
import org.json.JSONObject

/**
 * The confirming action of the virtual card review sheet (VirtualCardFlowAction mode 0): the
 * reviewer's decision on the card request under review ([CreateVirtualCardViewModel.pendingName],
 * the request id of a Review or UpdateReview), with the note typed in [fragment], sent in the
 * notification process step's profile-change form: PATCH directory/rtc/{id} with status and
 * message. That step sends the other categories (a virtual card request's) to changeRequestUrl
 * with the notification id, which the form does not hold; which endpoint decides a virtual card
 * request is not shown by the code (review item).
 * A decline needs a note: without one the note's hint shows and nothing is sent. The answer marks
 * [flowState] decided and closes the sheet; an error ends the loader and is shown. Both review
 * kinds ([VirtualCardOperationType] Review, UpdateReview) decide the same way.
 */
class CardFormState(
    private val fragment: ProcessRequestFragment?,
    private val viewModel: CreateVirtualCardViewModel,
    operationType: VirtualCardOperationType,
    private val flowState: MutableState<Boolean>,
    private val isDecline: Boolean,
) : (Any?) -> Unit {

    override fun invoke(sheet: Any?) {
        if (isDecline && fragment?.shouldShowExpenseHint() == true) return
        val body = JSONObject().put("status", if (isDecline) "Declined" else "Approved")
        fragment?.getNoteText()?.takeIf { it.isNotEmpty() }?.let { body.put("message", it) }
        viewModel.loadingState.value = true
        val url = viewModel.environment.baseUrl() + "/directory/rtc/" + viewModel.pendingName
        val onDecided = Response.Listener<JSONObject> {
            viewModel.loadingState.value = false
            flowState.value = true
            (sheet as ContentBottomSheet?)?.dismiss()
        }
        RequestManager.addToQueue(
            viewModel.apiService.requestQueue,
            JsonRequest2(7, url, body, onDecided, ResultCallback(18, CardFlowCallbacks(viewModel, 4))),
        )
    }
}
