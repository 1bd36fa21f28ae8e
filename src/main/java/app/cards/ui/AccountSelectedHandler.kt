/*
 * Handles an account picked on the manage-card screen. It resets the dashboard back stack and
 * pushes a back entry titled through ManageCardActions kind 4. Only when the picked account's id
 * differs from the view model's, it swaps the account in, redraws the card screen and posts the
 * new balance. The account must be assigned first, because the balance step reads it back from the
 * view model.
 */
package app.cards.ui

import app.dashboard.callbacks.AppStateHolder
import app.dashboard.actions.CardScreenAction
import app.backbutton.BackButtonManager
import app.backbutton.BackMode
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding

class AccountSelectedHandler(
    private val fragment: ManageCardFragment
) : (Any?) -> Unit {
    override fun invoke(it2: Any?) {
         // Anything but an AccountResponse, null included, makes this cast throw.
         val acc_ = it2 as AccountResponse
        val stack = DashboardActivity_New.backActionStack
        BackButtonManager.resumeToInitial(stack, 3)
        val b_ = ManageCardActions(fragment, 4)

            // A back arrow is shown on any tab except the dashboard tab, which gets no back
            // action.
            val none = if ((fragment.dashBoardActivity.viewBinding as ActivityDashboardNewBinding).bottomNavigationView.selectedItemId != R.id.menu_dashboard_tab) {
                BackMode.Back
            } else {
                BackMode.None
            }
        BackButtonManager.addBackButton(
            stack,
            b_,
            null,
            none,
            2
        )
        val acc = (fragment.viewModel as ManageCardViewModel).account
        // An equal id skips every refresh below; a null current account counts as different unless
        // the new id is also null.
        if (acc?.id != acc_.id) {
            (fragment.viewModel as ManageCardViewModel).account = acc_
            fragment.withViewBinding(
                CardScreenAction(
                    fragment,
                    24,
                    acc_
                )
            )
            (fragment.viewModel as ManageCardViewModel).also { vm2 ->
                val walletEnrollmentState = vm2.balanceText
                val account = vm2.account
                val formattedValue = vm2.appConfig.format(
                    account?.balanceAmount
                )
                walletEnrollmentState.postValue(formattedValue)
            }
            val selectedAccountId = (fragment.viewModel as ManageCardViewModel).user?.id
            val accountId = fragment.sessionContext.loggedInUser?.id
            // The session's selection changes and accountChanged is raised only when the view
            // model's user is the logged-in user; two null ids also match.
            if (selectedAccountId == accountId) {
                fragment.sessionContext.setCurrentSelectedAccount(acc_)
                AppStateHolder.accountChanged.setValue(true)
            }
        }
    }
}
