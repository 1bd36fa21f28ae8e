/*
 * Responds when an account is picked or cleared on the all-transactions screen by updating the
 * fragment's shared selection fields (`selectedAccount`, `userId`, `accountSelected`). For a real
 * account it also asks the repository for that account's billing cycles. Once the fragment's tabs
 * are attached, it resets the filters and the date range to their defaults. It then passes the
 * selection to the fragment's adapter and to the child transactions fragment, which re-binds its
 * actions and balances.
 */
package com.renlavex.ui.dashboard.home

import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import app.dashboard.handlers.DashboardViewActions
import app.dashboard.handlers.TransactionResponseConsumer

class AccountSelectionHandler(private val fragment: ViewAllTransactionsFragment) : (AccountResponse?) -> Unit {
    override fun invoke(p1: AccountResponse?) {
        val id = p1?.id
        // A null account and an account with an empty id are both treated as "no account". The
        // user id then falls back to the logged-in user's id, or to an empty string when no user
        // is logged in.
        if (id == null || id.length == 0) {
            fragment.selectedAccount = null
            fragment.userId = fragment.viewModel.sessionContext.loggedInUser?.id ?: ""
            fragment.accountSelected.value = false
        } else {
            fragment.accountSelected.value = true
            fragment.selectedAccount = p1
            fragment.userId = fragment.viewModel.sessionContext.loggedInUser?.id ?: ""

            // Labels the request that starts just below, before it is sent.
            fragment.startingRequest("SummaryAccountFragment.get billing cycle for control account")

            val viewModel = fragment.viewModel
            val accountId = p1?.id
            val userId = fragment.userId ?: ""
            // The request is sent only when the account id, the selected client's id and the built
            // URL are all non-null. If any of them is missing, nothing is requested and no error
            // is raised.
            if (accountId != null) {
                val clientId = viewModel.sessionContext.currentSelectedClient.value?.client?.id
                if (clientId != null) {
                    val url = viewModel.endpointBuilder.buildBillingCycleUrl(clientId, accountId, userId)
                    if (url != null) {
                        viewModel.transactionRepository.getBillingCycles(url, TransactionResponseConsumer(viewModel, 2))
                    }
                }
            }

        }

        // A null `tabMediator` means the tab adapter is not attached yet, so the UI reset below is
        // skipped.
        if (fragment.tabMediator != null) {
            TransactionFilterFragment.clearSelectedFilters()
            fragment.dateSpinner.first = fragment.resources.getString(R.string.most_recent30_days)
            // Sets the label to the 30-day option with a (0, 0) range, which matches the 0L entry
            // that `populateDateOptions` stores for that label.
            fragment.dateSpinner.second = (0L to 0L)
            fragment.adapter?.selectAccount(fragment.selectedAccount)

            // In the cleared branch this is null, so the transactions fragment and its balances
            // are bound to no account.
            val selected = fragment.selectedAccount
            fragment.transactionsFragment.apply {
                account = selected
                bindAccountActions(selected)
                viewModel.populateBalances(selected)
                withViewBinding(DashboardViewActions.showHighlightsView)
            }
        }
    }
}
