/*
 * Fills a QueryBuilder with filter clauses for a transaction query. The query is scoped to the
 * session's selected client and restricted to entries where isExpense is false. Type 0 matches the
 * user and account on data.userId and data.accountId. Any other type puts the same two values
 * under meta.groups.id and controlAccountId.
 */
package app.dashboard.handlers

import app.backbutton.QueryBuilder
import com.renlavex.ui.dashboard.home.TransactionViewModel
import kotlin.jvm.internal.Lambda

class TransactionQueryParamsMapper(
    val viewModel: TransactionViewModel,
    val userId: String?,
    val accountId: String?,
    val actionType: Int
) : Lambda<Unit>(1), Function1<QueryBuilder, Unit> {
    override fun invoke(queryBuilder: QueryBuilder) {
        when (actionType) {
            0 -> {
                val selectedClient =
                    viewModel.sessionContext.currentSelectedClient.value?.client
                val clientId = selectedClient?.id
                queryBuilder.addClause(clientId, "data.clientId")
                queryBuilder.addClause(this.userId, "data.userId")
                queryBuilder.addClause(accountId, "data.accountId")
                queryBuilder.addClause(false, "isExpense")
            }

            else -> {
                val selectedClient =
                    viewModel.sessionContext.currentSelectedClient.value?.client
                val clientId = selectedClient?.id
                queryBuilder.addClause(clientId, "data.clientId")
                // Here userId is matched against group ids, not a user field.
                queryBuilder.addClause(this.userId, "meta.groups.id")
                queryBuilder.addClause(accountId, "controlAccountId")
                queryBuilder.addClause(false, "isExpense")
            }
        }
    }
}
