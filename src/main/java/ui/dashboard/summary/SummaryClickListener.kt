/*
 * Handles taps for a SummaryFragment in one of two modes, fixed at construction. In the statements
 * path it finds the bottom-navigation tab labelled with the statements string and builds a Bundle
 * describing the account in context. It then pushes a back-button entry, checks that tab and
 * navigates. In the other path it opens the fragment's SSO link, or shows a toast when there is
 * none.
 */
package ui.dashboard.summary

import android.os.Bundle
import android.view.View
import app.backbutton.BackButtonManager
import app.phone.AppUtils
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding

// Mode 0 opens the SSO link; any other mode opens the statements tab.
class SummaryClickListener(
    private val fragment: SummaryFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (mode != 0) {
            val dashBoardActivity = fragment.dashBoardActivity
            val bottomNavTabItems = dashBoardActivity.bottomNavigation.navigationTabList
            // This is null when no tab label matches, and the menu item checked below then falls
            // back to index 0.
            val statementsNavTabMenuIndex =
                bottomNavTabItems.firstOrNull { it.label == dashBoardActivity.getString(R.string.statements) }
                    ?.let { bottomNavTabItems.indexOf(it) }

            val cardholderBundle = Bundle()
            // The cardholder in context's userId comes first, then the logged-in user's id; when
            // both are null the value is an empty string.
            val allCardsAccountId =
                fragment.sessionContext.cardholderAccountInContext?.userId
                    ?: fragment.viewModel.sessionContext.loggedInUser?.id
                    ?: ""
            // SELECTED_ACCOUNT follows the same preference: the cardholder in context, otherwise
            // the currently selected account, which may itself be null.
            cardholderBundle.putSerializable(
                "SELECTED_ACCOUNT",
                fragment.sessionContext.cardholderAccountInContext
                    ?: fragment.sessionContext.currentSelectedAccount
            )
            cardholderBundle.putString("USER_ID", allCardsAccountId)
            cardholderBundle.putBoolean("SHOW_ACCOUNT_DATA", true)
            BackButtonManager.addBackButton(
                DashboardActivity_New.backActionStack,
                CardControlType(fragment, 8),
                CardControlType(fragment, 9)
            )
            (fragment.dashBoardActivity.viewBinding as ActivityDashboardNewBinding).bottomNavigationView.menu.getItem(
                statementsNavTabMenuIndex ?: 0
            ).isChecked = true
            // navController is nullable; when it is null the tab is still checked but no
            // navigation happens.
            fragment.navController?.navigate(R.id.statementsFragment, cardholderBundle)
        } else {
            // Both a null and an empty link fall through to the toast.
            if (fragment.ssoLink?.isNotEmpty() == true) {
                AppUtils.openUrl(fragment.requireActivity(), fragment.ssoLink, false)
            } else {
                AppUtils.showToast(
                    fragment.requireContext(),
                    "Error in getting SSO link from Uchoose"
                )
            }
        }
    }
}
