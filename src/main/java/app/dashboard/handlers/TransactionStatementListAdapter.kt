package app.dashboard.handlers

import com.renlavex.ui.dashboard.home.SummayAccountViewModel
import com.evravex.renlavex.data.Transaction

/**
 * The rows of the summary page's statement list, as the recent-transactions rows, with amounts
 * formatted by the summary view model's formatter. [type] is where the list is shown
 * (TRANSACTION_STATEMENT_TYPE_VIEW_ALL: the summary's view-all page).
 */
class TransactionStatementListAdapter(val viewModel: SummayAccountViewModel, val type: Int) : TransactionSummaryListAdapter() {

    override fun amountText(transaction: Transaction): String =
        viewModel.amountFormatter.formatAmount(transaction.data.transactionAmount.amount)

    companion object {
        const val TRANSACTION_STATEMENT_TYPE_VIEW_ALL = 0
    }
}
