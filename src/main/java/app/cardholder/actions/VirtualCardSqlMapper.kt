/*
 * Adds filter clauses to a QueryBuilder: always the client id, and for nonzero operations also the
 * logged-in user id.
 */
package app.cardholder.actions

import app.backbutton.QueryBuilder
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel

class VirtualCardSqlMapper(
    private val viewModel: VirtualCardViewModel,
    private val operation: Int,
) : Function1<QueryBuilder, Unit> {

    override fun invoke(builder: QueryBuilder) {
        builder.addClause(viewModel.clientInfo.clientId, "data.clientId")
        if (operation == 0) return
        // Passes null when no user is logged in.
        builder.addClause(viewModel.sessionContext.loggedInUser?.id, "data.userId")
    }
}
