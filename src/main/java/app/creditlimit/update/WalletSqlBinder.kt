/*
 * Function object that adds clauses to a QueryBuilder. Which public constructor is called fixes
 * kind, and argument order alone tells the two apart. With id first, it binds id as the account id
 * plus the user id. With the view model first, it binds user, company, bank, tenant and card
 * fields, with id as the wallet id.
 */
package app.creditlimit.update

import app.backbutton.QueryBuilder
import com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel

class WalletSqlBinder private constructor(val id: String, val kind: Int, val viewModel: ManageCardViewModel) :
    (QueryBuilder) -> Unit {
    constructor(id: String, viewModel: ManageCardViewModel) : this(id, 0, viewModel)

    constructor(viewModel: ManageCardViewModel, id: String) : this(id, 1, viewModel)

    override fun invoke(it: QueryBuilder) {
        when (kind) {
            0 -> {
                it.addClause(id, "meta.accountId")
                it.addClause(viewModel.user?.id, "data.userId")
            }
            else -> {
                // Values are read from the view model when invoke runs, not at construction, and
                // any of them may be null.
                it.addClause(viewModel.account?.userId, "userId")
                it.addClause(viewModel.sessionContext.currentSelectedClient.value?.client?.id, "companyId")
                it.addClause(viewModel.user?.bank?.dsBankName, "fiSymbol")
                it.addClause(viewModel.user?.tenantSymbol, "tenantSymbol")
                it.addClause(id, "uniqueWalletId")
                it.addClause(viewModel.account?.encryptedCardNumber, "encryptedCardNumber")
            }
        }
    }
}
