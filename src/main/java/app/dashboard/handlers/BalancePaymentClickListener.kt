/*
 * Turns taps on the balance and payments screen into navigation. Actions 1 and 2 open the payment
 * screen through the fragment and 3 opens the add-payer screen. Any other value switches the
 * dashboard to its statements tab, with a bundle built from the session's selected account.
 */
package app.dashboard.handlers

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.phone.AppUtils
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer.AddPayerActivity
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding

/**
 * Click handler for the balance and payments screen; [action] selects which control was tapped.
 */
class BalancePaymentClickListener(val fragment: BalanceAndPaymentsFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            // Logs the rewards SSO event only when a link exists, then opens it.
            0 -> {
                if (!fragment.ssoLink.isNullOrEmpty()) {
                    FirebaseLogEvents.Feature.Rewards.SSO_UChoose.invoke()
                    AppUtils.openUrl(fragment.requireActivity(), fragment.ssoLink, false)
                } else {
                    AppUtils.showToast(fragment.requireContext(), "Error in getting SSO link from Uchoose")
                }
            }
            1 -> fragment.openMakePayment(false)
            2 -> fragment.openMakePayment(true)
            3 -> {
                val intent = Intent(fragment.activity, AddPayerActivity::class.java)
                intent.putExtra("Clicked Item", "Add")
                fragment.startActivity(intent)
            }
            else -> {
                // Reached for 4 (footerText) and for any other value not listed above.
                FirebaseLogEvents.Feature.Dashboard.ViewStatements.invoke("")

                // Position of the statements tab in the bottom navigation, if present
                val index: Int? =
                    fragment.dashBoardActivity.bottomNavigation.navigationTabList.firstOrNull {
                        it.label == fragment.dashBoardActivity.getString(R.string.tab_statements)
                    }?.let {
                        fragment.dashBoardActivity.bottomNavigation.navigationTabList.indexOf(
                            it
                        )
                    }

                // USER_ID "-1" is sent when the view-by selection is null, is not an
                // AccountResponse or has a null id; only an account with an id also sends itself
                // and SHOW_ACCOUNT_DATA false.
                val bundle = Bundle()
                val selectFilter: AccountResponse?
                if (fragment.sessionContext.dashboardSelectedViewBy.value is AccountResponse) {
                    if ((fragment.sessionContext.dashboardSelectedViewBy.value as AccountResponse).id != null) {
                        selectFilter = fragment.sessionContext.dashboardSelectedViewBy.value as AccountResponse
                        bundle.putString("USER_ID", selectFilter.userId)
                        bundle.putSerializable("SELECTED_ACCOUNT", selectFilter)
                        bundle.putBoolean("SHOW_ACCOUNT_DATA", false)
                    } else {
                        bundle.putString("USER_ID", "-1")
                    }
                } else {
                    bundle.putString("USER_ID", "-1")
                }

                // Pushes two fragment callbacks onto the activity's back stack before leaving this
                // screen.
                DashboardActivity_New.backActionStack.addBackButton(
                    SummaryObserverLambda(fragment, 14),
                    SummaryObserverLambda(fragment, 15)
                )

                // Uses the matched index into navigationTabList as the menu position, so both
                // lists must share one order; with no label match it falls back to DEFAULT_INDEX.
                val itemTab: MenuItem =
                    (fragment.dashBoardActivity.viewBinding as ActivityDashboardNewBinding).bottomNavigationView.menu.getItem(
                        index ?: BalanceAndPaymentsFragment.DEFAULT_INDEX
                    )
                itemTab.isChecked = true

                // With a null navController the tab is still checked and the back entry still
                // pushed, but no navigation happens.
                fragment.navController?.navigate(R.id.navigation_statements, bundle)
            }
        }
    }

}
