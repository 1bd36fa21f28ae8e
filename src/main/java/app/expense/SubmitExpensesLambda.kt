/*
 * Handles the submit-multiple-expenses screen through one callback class chosen by caseIndex.
 * Setup case 7 wires the select-all checkbox, the submit button and the list scroll listener. List
 * results reach SubmitTransactionsBinder through cases 2 and 4. Cases 1 and 5 keep the submit
 * button's enabled state and label in step with the selection, and case 3 asks for confirmation
 * before submitting. Case 0 reloads the expenses when a launched activity returns RESULT_OK.
 */
package app.expense

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import app.bottomsheet.ConfigEntry
import app.dashboard.callbacks2.SwitchCheckedListener
import app.keys.AppUtils
import com.renlavex.ui.dashboard.management.expense.DismissDialogClickBinder
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.TransactionExpenseResponse
import com.evravex.renlavex.data.Transaction as TransactionDetails
import com.evravex.renlavex.databinding.FragmentSubmitMultipleExpensesBinding
import kotlin.jvm.internal.Lambda

/**
 * Callbacks for [SubmitMultipleExpensesFragment]; [caseIndex] selects the action.
 */
class SubmitExpensesLambda(
    val fragment: SubmitMultipleExpensesFragment,
    val caseIndex: Int
) :
    Function1<Any?, Unit>, Lambda<Unit>(1) {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val result = value as ActivityResult
                // Any other result code leaves the list as it is.
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.loadExpenses()
                }
            }

            1 -> {
                val binding = value as FragmentSubmitMultipleExpensesBinding
                // Enabled only while at least one transaction is selected; this reads
                // selectedTransactions, while the label in case 5 reads selectedCount.
                binding.submitButton.isEnabled = fragment.selectedTransactions.size > 0
            }

            2 -> {
                val list = value as List<TransactionDetails>
                fragment.withViewBinding(SubmitTransactionsBinder(list, fragment, 0))
            }

            3 -> {
                val context: Context = fragment.requireContext()
                // Example: with selectedCount 3 the plural form for 3 is chosen and "3" fills its
                // placeholder.
                val quantityString = fragment.resources.getQuantityString(
                    R.plurals.confirmation_message_expense_submission,
                    fragment.selectedCount, fragment.selectedCount.toString()
                )
                val callbackDispatcher = DismissDialogClickBinder(fragment)
                // This case only shows the confirmation; what follows lies with
                // DismissDialogClickBinder and DialogHideAction.HIDE_VIEW_6 passed to the dialog.
                AppUtils.showCustomDialog(
                    context, R.string.submit_expenses, quantityString, R.string.positive_button_title, null,
                    null, callbackDispatcher, DialogHideAction.HIDE_VIEW_6, null, null, 408
                )
            }

            4 -> {
                val pair = value as Pair<TransactionExpenseResponse, List<TransactionDetails>>
                // Only the transaction list of the pair is used, with binder mode 1; the
                // TransactionExpenseResponse half is ignored here.
                val transactions = pair.second
                fragment.withViewBinding(SubmitTransactionsBinder(transactions, fragment, 1))
            }

            5 -> {
                val binding = value as FragmentSubmitMultipleExpensesBinding
                // Example: selectedCount 0 shows the plain submit text, and 2 shows the
                // submit_count plural with "2".
                val text = if (fragment.selectedCount > 0) {
                    fragment.resources.getQuantityString(
                        R.plurals.submit_count,
                        fragment.selectedCount, fragment.selectedCount.toString()
                    )
                } else {
                    fragment.getString(R.string.submit)
                }
                binding.submitButton.text = text
            }

            6 -> {
                val code_index = value as Int
                // Refreshes the submit label via case 5 whenever this fires.
                fragment.withViewBinding(
                    SubmitExpensesLambda(fragment, 5)
                )
            }

            7 -> {
                val binding = value as FragmentSubmitMultipleExpensesBinding
                // Select-all changes go to SwitchCheckedListener action 6 and submit clicks to
                // ClickDispatcher action 1, both holding the fragment.
                binding.selectAllCheckBox.setOnCheckedChangeListener(
                    SwitchCheckedListener(
                        6,
                        fragment
                    )
                )
                binding.submitButton.setOnClickListener(ClickDispatcher(1, fragment))
                binding.expensesList.addOnScrollListener(
                    PendingExpensesScrollListener(
                        fragment, binding
                    )
                )
            }

            else -> {
                val item = value as ConfigEntry
                item.value = fragment.getString(R.string.accept)
            }
        }
    }
}
