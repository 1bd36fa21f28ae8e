/*
 * Holds one expense as Gson reads it from the JSON keys given by @SerializedName. It also derives
 * a display stage and its color resources. getState matches the raw workFlowStage text to a
 * WorkFlowStates constant by name, then folds that into a WorkFlowStage. Both color methods call
 * getState on every use, so they follow the current workFlowStage and codedStatus.
 */
package com.evravex.renlavex.data

import com.evravex.renlavex.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Expenses(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("belongsToTransactionId")
    var belongsToTransactionId: String? = null,

    @SerializedName("transactionDate")
    var transactionDate: Long? = null,

    @SerializedName("merchant")
    var merchant: String? = null,

    @SerializedName("receiptId")
    var receiptId: String? = null,

    @SerializedName("workFlowStage")
    var workFlowStage: String? = null,

    @SerializedName("totalExpenseAmount")
    var totalExpenseAmount: Double? = null,

    @SerializedName("expenseSourceType")
    var expenseSourceType: String? = null,

    @SerializedName("codedStatus")
    var codedStatus: String? = null,

    @SerializedName("splitDetail")
    var splitDetail: ArrayList<SplitTxnDetails> = ArrayList(),

    @SerializedName("clientId")
    var clientId: String? = null,

    @SerializedName("issuerCode")
    var issuerCode: String? = null,

    @SerializedName("tenantCode")
    var tenantCode: String? = null,

    @SerializedName("userId")
    var userId: String? = null,

    @SerializedName("nextApprover")
    var nextApprover: String? = null,

    @SerializedName("comments")
    var comments: Comments? = null,

    var accountId: String? = null,

    var workFlowStageColor: WorkFlowStage? = null
) : Serializable {

    /**
     * Two expenses with the same id are equal whatever their other fields hold, and two with null
     * ids are also equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is Expenses && other.id == this.id
    }

    /**
     * Matches equals, and a null id hashes to 0, so id should not change while the object sits in
     * a hash-based collection.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    fun getState(): WorkFlowStage {
        // A null workFlowStage becomes the text "null" here, and any text with no constant of
        // exactly the same name falls back to Unknown.
        val state = workFlowStage.toString()
        val workFlowStates =
            WorkFlowStates.values().firstOrNull { it.name == state } ?: WorkFlowStates.Unknown
        return when (workFlowStates) {
            WorkFlowStates.Draft -> {
                // Only the exact, case-sensitive codedStatus "Completed" makes a draft
                // ReadyToSubmit, and null or any other value gives Incomplete.
                if (codedStatus == "Completed") WorkFlowStage.ReadyToSubmit else WorkFlowStage.Incomplete
            }

            // Review, PartlyApproved and Escalated all map to AwaitingApproval.
            WorkFlowStates.Review -> {
                WorkFlowStage.AwaitingApproval
            }

            WorkFlowStates.PartlyApproved -> {
                WorkFlowStage.AwaitingApproval
            }

            WorkFlowStates.Approved -> {
                WorkFlowStage.Approved
            }

            WorkFlowStates.Extracted -> {
                WorkFlowStage.Extracted
            }

            WorkFlowStates.Declined -> {
                WorkFlowStage.Rejected
            }

            WorkFlowStates.Escalated -> {
                WorkFlowStage.AwaitingApproval
            }

            else -> WorkFlowStage.None
        }
    }

    // Returns a color resource id for the state's background
    fun getStateColor(): Int {
        // For example, a Draft with a null codedStatus gives Incomplete and so the pending
        // background, while Extracted and None fall to the neutral color.
        return when (getState()) {
            WorkFlowStage.Approved,
            WorkFlowStage.ReadyToSubmit -> R.color.status_done_background

            WorkFlowStage.Incomplete,
            WorkFlowStage.PartlyApproved,
            WorkFlowStage.AwaitingApproval,
            WorkFlowStage.Escalated -> R.color.status_pending_background

            WorkFlowStage.Rejected -> R.color.status_error_background

            else -> R.color.status_neutral
        }
    }

    // Returns a color resource id for the state's text
    fun getStateTextColor(): Int {
        // Unlike the background mapping, Extracted gets black text, and Escalated is not listed,
        // so it gets the neutral color.
        return when (getState()) {
            WorkFlowStage.Approved,
            WorkFlowStage.ReadyToSubmit -> R.color.status_done_text

            WorkFlowStage.Incomplete,
            WorkFlowStage.PartlyApproved,
            WorkFlowStage.AwaitingApproval -> R.color.status_pending_text

            WorkFlowStage.Rejected -> R.color.status_error_text

            WorkFlowStage.Extracted -> R.color.black
            else -> R.color.status_neutral
        }
    }
}
