/*
 * Applies a newly selected account to the fragment. It resets the dashboard back stack to its
 * first entry, pushes a back button, stores the account and refreshes the account views and
 * header. It then resets the statement period to the current one and raises
 * statementPeriodChanged.
 */
package garbelia.lambdas

import app.backbutton.BackMode
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewFragment
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import garbelia.lambdas.FragmentLambda as BackPressAction

class AccountResponseHandler(private val fragment: GarbeLiaViewFragment) : (AccountResponse?) -> Unit {
    override fun invoke(it: AccountResponse?) {
        DashboardActivity_New.backActionStack.let { stack ->
            stack.resumeToInitial(0)
            stack.addBackButton(
                { BackPressAction(fragment, 0)(it) },
                backIconTypes = BackMode.Back
            )
        }
        // A null response throws here, after the back stack has already been changed.
        val objcomName = it!!

        fragment.selectedAccount = objcomName
        fragment.updateAccountViews()
        (fragment.viewModel as GarbeLiaViewViewModel).accountResponse?.let { accountResponse ->
            fragment.accountHeader?.setSelectedAccount(
                accountResponse,
                fragment.resources.getString(R.string.fragment_transactions_statement_date_current)
            )
        }

        // need to reset statement Date text
        fragment.statementPeriod().first = fragment.resources.getString(R.string.fragment_transactions_statement_date_current)
        fragment.statementPeriod().second = Pair(0L, 0L)
        // Both halves of the period are written before this flag, so observers read the reset
        // values.
        fragment.statementPeriodChanged.value = true
    }
}
