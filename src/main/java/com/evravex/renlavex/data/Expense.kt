/*
 * Holds one expense record and derives display values from it. The raw workflowState, with
 * codedStatus, is mapped to a WorkFlowStage, and that stage then picks the visibility flag and the
 * colour resources. Identity rests on id alone.
 */
package com.evravex.renlavex.data

import android.view.View
import com.evravex.renlavex.R
import com.evravex.renlavex.data.WorkFlowStage.*
import java.io.Serializable

class Expense(var id: String = "",
                   val transactionId: String = "",
                   val authTimestampMillis: Long? = null,
                   val oldAuthTimestampMillis: String = "",
                   val oldTransactionId: String = "",
                   @JvmField var receiptId: String = "",
                   val transactionAmount: TransactionAmount = TransactionAmount(),
                   val splits: List<Split> = listOf(),
                   val codedStatus: String = "",
                   val workflowState: WorkFlowStates = WorkFlowStates.Unknown,
                   val nextApproverId: String = "",
                   val typeOfExpense: String = "",
                   val derivedStatus: String = "",
                   val accountId: String = "",
                   val actionHistory: List<ActionHistory> = listOf(),
                   val comments: List<Comment> = listOf(),
                   val extract: Extract? = Extract(),
                   val expenseReport: ExpenseReport = ExpenseReport()) : Serializable {

    /**
     * Expenses are equal whenever their ids match, even if every other field differs. hashCode
     * hashes the same id, so the two agree. Because id is a var, changing it after insertion into
     * a hashed collection strands the entry.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is Expense && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Maps the raw type code to a display key; an unrecognised or empty code, such as the default
     * "", yields "None".
     */
    val expenseType
        get() = when (typeOfExpense) {
            "MILEAGE" -> "Mileage"
            "CARD" -> "Card"
            "OUT_OF_POCKET" -> "OutOfPocket"
            else -> "None"
        }

    val showApprovedItems: Int
        get() {
            return if (state == WorkFlowStage.Approved) View.VISIBLE else View.GONE
        }


    val state: WorkFlowStage
        get() = when (workflowState) {
            // Review, Escalated and PartlyApproved all collapse to AwaitingApproval; any unlisted
            // state, such as Unknown, falls to None.
            WorkFlowStates.Review -> AwaitingApproval
            // Draft is split by codedStatus: exactly "Completed" gives ReadyToSubmit, while
            // anything else, including the empty default, gives Incomplete.
            WorkFlowStates.Draft -> if (codedStatus == "Completed") ReadyToSubmit else Incomplete
            WorkFlowStates.Escalated -> AwaitingApproval
            WorkFlowStates.PartlyApproved -> AwaitingApproval
            WorkFlowStates.Approved -> Approved
            WorkFlowStates.Declined -> Rejected
            WorkFlowStates.Extracted -> Extracted
            else -> None
        }

    /**
     * Background colour resource for the derived stage; Extracted and None fall through to
     * lightBackground.
     */
    val stateColor: Int
        get() = when (state) {
            Incomplete -> R.color.explainer_text
            AwaitingApproval -> R.color.explainer_text
            Approved -> R.color.status_done
            Rejected -> R.color.red_button
            ReadyToSubmit -> R.color.status_done
            Escalated -> R.color.explainer_text
            else -> R.color.lightBackground
        }

    val stateTextColor: Int
        get() = when (state) {
            Incomplete -> R.color.darkTextPrimary
            Extracted -> R.color.accent_dark
            AwaitingApproval -> R.color.darkTextPrimary
            Approved -> R.color.black_background
            Rejected -> R.color.white_background
            ReadyToSubmit -> R.color.black_background
            Escalated -> R.color.darkTextPrimary
            else -> R.color.lightBackground
        }
    /**
     * A missing authorisation timestamp reads as 0, the epoch.
     */
    val transactionDate: Long
        get() = authTimestampMillis ?: 0

}
