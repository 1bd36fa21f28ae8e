/*
 * Handles the control-account list loaded for the all-transactions screen. A non-empty list is
 * stored in the session context and bound to the companyVsControlSelection view with the
 * fragment's current account. After that, the tab indicator is recoloured and a fragment action
 * runs. A null or empty list clears the account selection and falls back to the logged-in user. If
 * the date options holder exists, it also resets the filters and the date spinner and rebinds the
 * embedded transactions fragment.
 */
package com.renlavex.ui.dashboard.home

import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import kotlin.jvm.internal.Lambda
import app.dashboard.handlers.DashboardViewActions
import app.dashboard.handlers.ViewAllTransactionsAction as ViewAllTransactionsActions
import app.callbacks3.ResourceCache
import com.renlavex.ui.dashboard.home.AccountSelectionHandler as ErrorLogCallbackHolder
import java.util.ArrayList

class TransactionListObserver(
    val viewModel: TransactionViewModel,
    val fragment: ViewAllTransactionsFragment
) : Lambda<Unit>(1), Function1<ArrayList<AccountResponse>?, Unit> {
    override fun invoke(accountList: ArrayList<AccountResponse>?) {
        if (accountList !== null && accountList.isNotEmpty()
        ) {
            viewModel.sessionContext.controlAccountList = accountList
            fragment.viewBinding.companyVsControlSelection.bindSelection(
                false,
                fragment.selectedAccount,
                ErrorLogCallbackHolder(fragment)
            )
            val tabLayout = fragment.viewBinding.tabLayout
            tabLayout.setSelectedTabIndicatorColor(ResourceCache.getActionButtonColor())
            fragment.withViewBinding(ViewAllTransactionsActions(fragment, 8))
        } else {
            fragment.selectedAccount = null
            // When no user is logged in, the id becomes an empty string.
            fragment.userId =
                fragment.viewModel.sessionContext.loggedInUser?.id ?: ""
            fragment.accountSelected.value = false

            if (fragment.dateOptionsHolder != null) {
                TransactionFilterFragment.clearSelectedFilters()
                fragment.dateSpinnerDelegate.value.first =
                    fragment.resources.getString(R.string.current_period)
                fragment.dateSpinnerDelegate.value.second =
                    Pair(0L, 0L)
                fragment.adapter?.selectAccount(fragment.selectedAccount)
                // selectedAccount was set to null a few lines up, so the transactions fragment is
                // rebound and its balances are repopulated with no account.
                val account = fragment.selectedAccount
                val transactionsFragment = fragment.transactionsFragment
                transactionsFragment.account = account
                transactionsFragment.bindAccountActions(account)
                transactionsFragment.viewModel.populateBalances(account)
                transactionsFragment.withViewBinding(DashboardViewActions.showHighlightsView)
            }
        }
    }
}
