package app.expense

import android.content.Context
import androidx.fragment.app.Fragment
import app.bottomsheet.ContentItem
import app.notification.ProcessRequestFragment
import app.ui.actions.ViewBindingAction
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsActivity
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel

/**
 * The approve or decline action of the expense approval sheet: labelled [titleRes], styled by
 * [extras]; a tap sends [action] with the note typed in [sheet] for the expense shown (kind 1 in
 * ExpenseDetailsActivity, 2 in ExpenseDetailsFragment). A decline needs a note.
 */
class ApprovalAction(
    val owner: Any,
    val titleRes: Int,
    val extras: Map<*, *>?,
    val action: String?,
    val sheet: ProcessRequestFragment,
    val kind: Int
) : (ContentItem) -> Unit {
    override fun invoke(item: ContentItem) {
        val context = if (owner is Fragment) owner.requireContext() else owner as Context
        item.id = action
        item.title = context.getString(titleRes)
        item.isVisible = true
        item.isEnabled = true
        item.iconRes = 2132017152
        item.extras = extras
        item.onClick = ViewBindingAction(action.orEmpty(), { note: Any? -> submit(note as String?); Unit }, sheet)
    }

    private fun submit(note: String?) {
        when (kind) {
            1 -> {
                val activity = owner as ExpenseDetailsActivity
                activity.contentBottomSheet?.dismiss()
                (activity.viewModel as ExpenseViewModel).takeActionOnExpense(
                    activity.transactionNavigationData?.expenseId, action.orEmpty(), note.orEmpty()
                )
            }
            else -> {
                val fragment = owner as ExpenseDetailsFragment
                fragment.lastSelectedBottomSheetOption = action.orEmpty()
                fragment.bottomSheet?.dismiss()
                fragment.getViewModel().takeActionOnExpense(fragment.expenseId, action.orEmpty(), note.orEmpty())
            }
        }
    }
}
