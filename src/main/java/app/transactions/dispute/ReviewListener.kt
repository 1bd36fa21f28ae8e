/*
 * Handles two screen callbacks that both write into the shared Ref. Action 0 records a picked
 * dispute reason and gates the confirm button. Action 1 asks the activity for another page of
 * transactions.
 */
package app.transactions.dispute

import app.bottomsheet.SheetAction
import app.text.LoadMoreRequest
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsActivity
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.data.TransactionExpenseResponse
import kotlin.jvm.internal.Ref

/**
 * Reacts to a picked dispute reason (action 0) or to a request for the next page of transactions (action 1).
 */
class ReviewListener private constructor(
    private val action: Int,
    private val disputeReasons: Ref.ObjectRef<Any?>,
    private val activity: ReviewTransactionsActivity
) : (Any?) -> Unit {

    /**
     * Putting the activity first selects action 1; putting the reasons Ref first selects action 0.
     */
    constructor(
        activity: ReviewTransactionsActivity,
        disputeReasons: Ref.ObjectRef<Any?>
    ) : this(1, disputeReasons, activity)

    constructor(
        disputeReasons: Ref.ObjectRef<Any?>,
        activity: ReviewTransactionsActivity
    ) : this(0, disputeReasons, activity)

    override fun invoke(result: Any?) {
        when (action) {
            0 -> {
                val reasons = result as DisputeReasons
                disputeReasons.element = reasons
                val sheet = activity.bottomSheet as? ContentBottomSheet
                // Enables the "DisputeFile" button only for a non-null reason code. If the current
                // sheet is not a ContentBottomSheet or has no such button, nothing changes.
                sheet?.findButtonByTag("DisputeFile", SheetAction.SECOND_BUTTON_ACTION)
                    ?.isEnabled = reasons.reasonCode != null
            }
            else -> {
                val request = result as LoadMoreRequest
                val currentResponse = activity.viewModel.transactionsLiveData.value?.first as TransactionExpenseResponse?
                if (currentResponse != null) {
                    val currentList = activity.viewModel.transactionsLiveData.value?.second as List<*>?
                    if (currentList != null && currentList.size < currentResponse.totalCount) {
                        disputeReasons.element = request.onReset
                        activity.loadTransactionsPage(currentList.size - 1)
                    }
                }
            }
        }
    }
}
