/*
 * Handles taps on the transactions summary screen. Action 0 opens the fragment's selectedDate
 * through AppUtils.openUrl and 1 opens paperless settings. Any other value logs the statements
 * event and moves the dashboard to its statements tab. That statements path mirrors
 * BalancePaymentClickListener, but it reads the account from fragment.account instead of the
 * session and adds no SHOW_ACCOUNT_DATA flag.
 */
package app.dashboard.handlers

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.phone.AppUtils
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.settingsnalerts.paperless.PaperlessSettingsActivity
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityDashboardNewBinding

class SummaryClickListener(val fragment: SummaryTransactionsFragment, val index: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                if (!fragment.selectedDate.isNullOrEmpty()) {
                    FirebaseLogEvents.Feature.Rewards.SSO_UChoose.invoke()
                    AppUtils.openUrl(fragment.requireActivity(), fragment.selectedDate, false)
                } else {
                    AppUtils.showToast(
                        fragment.requireContext(),
                        "Error in getting SSO link from Uchoose"
                    )
                }
            }
            1 -> {
                val intent = Intent(
                    fragment.dashBoardActivity,
                    PaperlessSettingsActivity::class.java
                )
                // IS_ACCOUNT_LAVEL is added only for a non-null account, so otherwise the settings
                // screen gets no account extra.
                if (fragment.account != null)
                    intent.putExtra("IS_ACCOUNT_LAVEL", fragment.account)
                fragment.startActivity(intent)
            }
            else -> {
                FirebaseLogEvents.Feature.Dashboard.ViewStatements.invoke("")
                // This local index shadows the constructor's index; it holds the statements tab
                // position, or null when no label matches, and the menu lookup below then falls
                // back to item 0.
                val index: Int? =
                    fragment.dashBoardActivity.bottomNavigation.navigationTabList.firstOrNull {
                        it.label == fragment.dashBoardActivity.getString(R.string.tab_statements)
                    }?.let {
                        fragment.dashBoardActivity.bottomNavigation.navigationTabList.indexOf(
                            it
                        )
                    }

                val bundle = Bundle()
                if (fragment.account != null) {
                    bundle.putString("USER_ID", fragment.account?.userId)
                    bundle.putSerializable("SELECTED_ACCOUNT", fragment.account)
                } else {
                    bundle.putString("USER_ID", "-1")
                }

                // Registers SummaryObserver callbacks 14 and 15 on the back stack before
                // navigating away.
                DashboardActivity_New.backActionStack.addBackButton(
                    SummaryObserver(fragment, 14),
                    SummaryObserver(fragment, 15)
                )

                val itemTab: MenuItem =
                    (fragment.dashBoardActivity.viewBinding as ActivityDashboardNewBinding).bottomNavigationView.menu.getItem(
                        index ?: 0
                    )
                itemTab.isChecked = true

                // A null navController skips navigation after the tab has already been checked.
                fragment.navController?.navigate(R.id.navigation_statements, bundle)
            }
        }
    }
}
