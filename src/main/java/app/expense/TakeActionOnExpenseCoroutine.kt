/*
 * Waits two seconds, posts an error under the label "ExpenseVM.takeActionOnExpense", and then sets
 * `expenseDetailsData` to true, in that order.
 */
package app.expense

import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import kotlinx.coroutines.delay

suspend fun takeActionOnExpenseCoroutine(viewModel: ExpenseViewModel) {
    delay(2000)
    BindingViewModel.postError("ExpenseVM.takeActionOnExpense")
    viewModel.expenseDetailsData.value = true
}
