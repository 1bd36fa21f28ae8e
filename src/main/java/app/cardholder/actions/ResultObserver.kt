/*
 * Reacts to an observed change in one of two ways chosen by i, casting owner and argument to what
 * that mode needs. Mode 0 ignores the new value and asks the cardholder view model's API for
 * details of the account given as argument, passing handlers for both outcomes. Any other mode
 * reads the value as a response result for the expense receipt flow and may close the dialog given
 * as argument.
 */
package app.cardholder.actions

import android.app.Dialog
import androidx.lifecycle.Observer
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment
import com.renlavex.ui.dashboard.home.cardholders.CardholderViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseMgmtFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import app.cardholder.actions.CardholderPayerHandler as ViewModelSuccessLambda
import app.cardholder.actions.CardholderResultHandler as ViewModelErrorLambda

class ResultObserver(val owner: Any?, val i: Int, val argument: Any?) :
    Observer<Any?> {
    override fun onChanged(p0: Any?) {
        when (i) {
            0 -> {
                val fragment = owner as CardholderFragment
                val account = argument as AccountResponse
                val viewModel = fragment.getViewModel() as CardholderViewModel
                val accountId = account.id
                val userId = account.userId
                BindingViewModel.logCall("CardHVM.getAccountDetails")
                val clientId = viewModel.clientInfo.clientId ?: ""
                viewModel.api.fetchAccounts(
                    accountId,
                    clientId,
                    userId,
                    ViewModelSuccessLambda(viewModel, 2),
                    ViewModelErrorLambda(viewModel, 4)
                )
            }

            else -> {
                val status = p0 as ResponseResults?
                val what = owner as ExpenseReceiptManager
                val dialogObj = argument as Dialog
                // Only OK sets the search-query text; the dialog is dismissed for OK, null and any
                // status but ERROR, so an error leaves it open.
                if (status == ResponseResults.OK) {
                    ExpenseMgmtFragment.searchQuery.value = what.context.getString(R.string.no_matching_transactions_found)
                }
                if (status != ResponseResults.ERROR) {
                    dialogObj.dismiss()
                }
            }
        }
    }
}
