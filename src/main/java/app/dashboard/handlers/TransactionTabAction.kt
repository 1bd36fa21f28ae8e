package app.dashboard.handlers

import app.dashboard.actions2.ActionLambda
import com.evravex.renlavex.data.SummaryResponse

/**
 * The transaction tab's observer of the period summary that its transaction list loads
 * (selectedPeriodLive, TransactionListActions kind 2): the breakdown page gets the summary and
 * redraws its chart, as ViewAllTransactionsAction kind 1 does for the transactions screen.
 */
class TransactionTabAction(private val fragment: TransactionTabFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val breakdown = fragment.statementFragment ?: return
        breakdown.summaryResponse = p1 as SummaryResponse?
        breakdown.withViewBinding(ActionLambda(11, breakdown))
    }
}
