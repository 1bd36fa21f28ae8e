/*
 * Handles two results for CardHolderSubmittedApprovedViewModel. Mode 0 takes an account list and
 * publishes its first entry to accountDetails. Any other mode takes a ResponseResults and
 * publishes the expense to singleExpense when it is OK.
 */
package app.expense

import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.CardHolderSubmittedApprovedViewModel
import com.evravex.renlavex.data.Expenses

class SubmittedApprovedResultHandler(
    private val model: CardHolderSubmittedApprovedViewModel, private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val accounts = p1 as List<*>

                // An empty list leaves accountDetails unchanged.
                if (accounts.isNotEmpty()) {
                    model.accountDetails.value = accounts[0]
                }

                // The tag is posted whether or not an account was found.
                BindingViewModel.postError("CHSubmittedApprovedVM.accountDetails")
            }

            else -> {
                val result = p1 as ResponseResults
                BindingViewModel.postError("CHSubmittedApprovedVM.singleExpenseItem")

                when (result) {
                    ResponseResults.OK -> {
                        // The cast expects an OK response to carry Expenses. Every other result is
                        // ignored.
                        model.singleExpense.value = result.response as Expenses
                    }

                    else -> {}
                }

            }
        }
    }

}
