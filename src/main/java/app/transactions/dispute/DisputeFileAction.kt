/*
 * Supplies the dispute sheet's confirm button and the network call behind it. Action 1 fills a
 * ContentItem and sets its onClick to a new action 0 instance that holds the same Ref, activity,
 * note fragment and transaction. Because the Ref is shared, the reason it holds when the button is
 * pressed, not when the button is built, goes into the request. Action 0 sends nothing unless a
 * reason code is present.
 */
package app.transactions.dispute

import app.bottomsheet.ContentItem
import app.network2.JsonRequest2 as JsonBodyRequest
import app.errors.RequestManager as RequestDispatcher
import app.notification.ProcessRequestFragment
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.data.Transaction
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import app.dashboard.listeners.ViewModelResponseListener
import handlers.DisputeErrorHandler as ViewModelErrorListener

/**
 * Builds the "file dispute" sheet action (action 1) and sends the dispute when it is pressed (action 0).
 */
class DisputeFileAction private constructor(
    private val action: Int,
    private val activity: ReviewTransactionsActivity,
    private val disputeReasons: Ref.ObjectRef<Any?>,
    private val contentBottomSheet: ProcessRequestFragment,
    private val contentTransaction: Transaction?
) : (Any?) -> Unit {

    /**
     * Putting the activity first selects action 1, which builds the button; the two public
     * constructors differ only in parameter order.
     */
    constructor(
        activity: ReviewTransactionsActivity,
        disputeReasons: Ref.ObjectRef<Any?>,
        contentBottomSheet: ProcessRequestFragment,
        contentTransaction: Transaction?
    ) : this(1, activity, disputeReasons, contentBottomSheet, contentTransaction)

    /**
     * Putting the reasons Ref first selects action 0, which sends the dispute.
     */
    constructor(
        disputeReasons: Ref.ObjectRef<Any?>,
        activity: ReviewTransactionsActivity,
        contentBottomSheet: ProcessRequestFragment,
        contentTransaction: Transaction?
    ) : this(0, activity, disputeReasons, contentBottomSheet, contentTransaction)

    override fun invoke(builder: Any?) {
        when (action) {
            0 -> {
                // The argument is only type-checked; the sheet itself is not used.
                builder as ContentBottomSheet
                // The Ref must hold a DisputeReasons here, and a null code skips the request
                // silently. This matches ReviewListener, which enables this button only for a
                // non-null code.
                if ((disputeReasons.element as DisputeReasons).reasonCode != null) {
                    val viewModel = activity.viewModel
                    val reasonCode = (disputeReasons.element as DisputeReasons).reasonCode
                    val contentNoteText = contentBottomSheet.getNoteText()
                    val disputeId = contentTransaction?.data?.id
                    // A missing user or transaction id becomes an empty string, so the URL is
                    // still built, with empty segments.
                    val disputeUserId = contentTransaction?.data?.userId ?: ""
                    BindingViewModel.logMethod("TransVM.fileDisputeTrans")
                    val clientId = viewModel.sessionContext.currentSelectedClient.value?.client?.id ?: ""
                    val url = viewModel.urlBuilder.disputeTransactionUrl(clientId, disputeUserId, disputeId ?: "")
                    val body = JSONObject()
                    // The body carries the reason code and the note text, read from the fragment
                    // at click time.
                    body.put("disputeReason", reasonCode)
                    body.put("disputeNotes", contentNoteText)
                    val onResponse = ViewModelResponseListener(viewModel, 1)
                    val onError = ViewModelErrorListener(viewModel, 1)
                    val apiClient = viewModel.envConfig
                    // The request is queued and not awaited; its outcome reaches the view model
                    // through the two listeners.
                    val request = JsonBodyRequest(1, url, body, onResponse, onError)
                    RequestDispatcher.enqueue(apiClient.requestQueue, request)
                }
            }
            else -> {
                val item = builder as ContentItem
                item.title = activity.getString(R.string.confirm)
                // ReviewListener looks for this id to enable or disable the button.
                item.id = "DisputeFile"
                item.isVisible = true
                item.iconRes = 2132017152
                item.extras = mapOf("isPrimaryAction" to true, "isNegativeAction" to false)
                item.isSelected = false
                item.onClick = DisputeFileAction(disputeReasons, activity, contentBottomSheet, contentTransaction)
            }
        }
    }
}
