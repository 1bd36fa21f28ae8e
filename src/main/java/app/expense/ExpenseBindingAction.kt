/*
 * Applies one binding step to the add-expense screen each time it is invoked with the view
 * binding, using the mode and text fixed at construction. Mode 0 and the default mode both load
 * the receipt named by text through the view model's expense helper, using a ReceiptBindingHandler
 * built from the fragment and binding. They then attach ExpenseFragmentClickListener instances
 * with distinct modes to the receipt controls. Mode 1 only uses the text as the label of a date
 * button.
 */
package app.expense

import android.view.View
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.renlavex.ui.dashboard.management.expense.AddExpenseViewModel
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding

/**
 * Mode picks the behaviour. 0 wires the full receipt view, 1 writes the picked date into the date
 * row, and any other value wires the compact receipt binding.
 */
class ExpenseBindingAction(
    private val fragment: AddExpenseFragment,
    private val text: String,
    private val mode: Int
) : (FragmentAddExpensesBinding) -> Unit {
    override fun invoke(binding: FragmentAddExpensesBinding) {
        when (mode) {
            0 -> {
                val f = fragment
                (f.viewModel as AddExpenseViewModel).expenseHelper.loadReceipt(
                    text,
                    ReceiptBindingHandler(f, binding)
                )
                val receiptView = binding.receiptView
                receiptView.binding.primaryButton.setOnClickListener(
                    ExpenseFragmentClickListener(f, 4)
                )
                // The secondary button is hidden only for a manager in the selected company who
                // views another user's expense. If both ids are null they compare equal, so the
                // button stays visible.
                val shouldViewReceipt = f.sessionContext.isManagerInSelectedComp
                if (shouldViewReceipt) {
                    val currentUserId = f.sessionContext.loggedInUser?.id
                    val expenseUserId = f.expense?.userId
                    val isExpenseOwner = currentUserId == expenseUserId
                    if (!isExpenseOwner) {
                        receiptView.binding.secondaryButton.visibility = View.GONE
                    }
                }
                receiptView.binding.quaternaryButton.setOnClickListener(
                    ExpenseFragmentClickListener(f, 5)
                )
            }

            1 -> {
                // This is an exact, case-sensitive match. Any other type's date goes to the
                // out-of-pocket date row.
                val isMileage = fragment.expenseType == "Mileage"
                val buttonText = text
                if (isMileage) {
                    binding.mileageInfo.primaryButton.text = buttonText
                } else {
                    binding.oopInfo.primaryButton.text = buttonText
                }
            }

            else -> {
                // Both receipt containers are hidden first, so only the compact receipt root shows
                // once it is made visible at the end.
                binding.receiptView.visibility = View.GONE
                binding.receiptInfo.root.visibility = View.GONE
                // The handler here is built with the binding first, the reverse of the argument
                // order used in mode 0.
                val f = fragment
                (f.viewModel as AddExpenseViewModel).expenseHelper.loadReceipt(
                    text,
                    ReceiptBindingHandler(binding, f)
                )
                val receiptViewBinding = binding.receiptBinding
                receiptViewBinding.receiptImage.setOnClickListener(
                    ExpenseFragmentClickListener(f, 6)
                )
                val statusClickListener = ExpenseFragmentClickListener(f, 7)
                receiptViewBinding.statusText.setOnClickListener(statusClickListener)
                receiptViewBinding.rootLayout.visibility = View.VISIBLE
            }
        }
    }
}
