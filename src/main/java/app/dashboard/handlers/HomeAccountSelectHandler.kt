/*
 * Applies a newly chosen account on the home fragment. It stores the account in the view model,
 * resets the home controller to the pound sign and a zero pair, and reloads startup data. It then
 * runs a binding callback, passes the account to the transaction tab, and pushes an IGNORE_BACK
 * back-stack entry.
 */
package app.dashboard.handlers

import app.backbutton.ActionCallbacks
import app.backbutton.BackButtonManager
import app.backbutton.BackMode
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse

class HomeAccountSelectHandler(
    private val fragment: HomeFragment_New
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        val account = input as AccountResponse
        val hfn = fragment

        val viewModel = hfn.getViewModel()
        viewModel.selectedAccount = account

        val homeController = hfn.getHomeController()
        val poundSign = hfn.getResources().getString(R.string.pound_sign)
        homeController.first = poundSign

        hfn.getHomeController().second = Pair(0L, 0L)
        hfn.fetchStartupData()

        hfn.withViewBinding(HomeFragmentCallback(hfn, 16))

        // The account is read back from the view model rather than taken from the cast input. If
        // that value is null, or no tab fragment exists, the tab is left as it was.
        val selectedAccount = hfn.getViewModel().selectedAccount
        if (selectedAccount != null) {
            val tabFragment = hfn.transactionTabFragment
            if (tabFragment != null) {
                tabFragment.setSelectedAccount(selectedAccount, hfn.getResources().getString(R.string.pound_sign))
            }
        }

        BackButtonManager.addBackButton(
            DashboardActivity_New.backActionStack,
            ActionCallbacks.IGNORE_BACK,
            null,
            BackMode.None,
            3
        )

        return Unit
    }
}
