package filters

import app.backbutton.QueryBuilder
import com.renlavex.ui.dashboard.transactions.ReviewTransactionsViewModel

/**
 * The transactions of the review screen's account: of its control account for a control account,
 * else of the account itself. [kind] is the caller's.
 */
class FilterQuery(val kind: Int, val viewModel: ReviewTransactionsViewModel) : (QueryBuilder) -> Unit {
    override fun invoke(query: QueryBuilder) {
        val account = viewModel.account
        if (account?.accountType == "ControlAccount") query.addClause(account.id, "data.controlAccount.id")
        else query.addClause(account?.id, "data.accountId")
    }
}
