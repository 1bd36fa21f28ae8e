/*
 * Runs as a three-argument callback for the home screen's tab layout, and actionType picks what it
 * does. Type 1 refreshes statement dates for the tab option in p2. Type 0 and any other value set
 * the title of the tab in p1 from the option in p3.
 */
package app.dashboard.handlers

import app.renlavex.ui.AppIdentity as HomeAction
import com.google.android.material.tabs.TabLayout
import com.renlavex.ui.dashboard.home.HomeFragment_New
import kotlin.jvm.internal.Lambda

class HomeTabActionHandler(val homeFragment: HomeFragment_New, val actionType: Int) :
    Lambda<Unit>(3),
    Function3<Any?, Any?, Any?, Unit> {

    // Sets the tab title from the option's string resource, empty when it cannot be loaded.
    private fun handleTabText(tab: TabLayout.Tab, optionWrapper: ObserverWrapper) {
        // Any failure to resolve the string resource is swallowed, so a tab is never left without
        // calling setText.
        val text = try {
            homeFragment.getString(optionWrapper.stringRes)
        } catch (e: Exception) {
            null
        }
        tab.setText(text ?: "")
    }

    private fun handleStatementDates(
        optionWrapper: ObserverWrapper?,
        action: HomeAction
    ) {
        // A refresh happens only for the action with ordinal 2, and only when there is more than
        // one statement date to pick from.
        if (action.ordinal == 2) {
            if (homeFragment.statementDateSelections.size > 1) {
                if (optionWrapper == ObserverWrapper.Summary) {
                    // The flag is true exactly when accountLiveData holds false, which
                    // HomeDateRangeHandler sets for custom ranges and non-cardholders; a null
                    // value counts as not false.
                    HomeFragment_New.refreshStatementDates(
                        homeFragment,
                        homeFragment.accountLiveData.value == false
                    )
                }
                if (optionWrapper == ObserverWrapper.Transaction) {
                    // The Transaction tab always refreshes with true, and the Payments tab always
                    // with false.
                    HomeFragment_New.refreshStatementDates(homeFragment, true)
                }
                if (optionWrapper == ObserverWrapper.Payments) {
                    HomeFragment_New.refreshStatementDates(homeFragment, false)
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (actionType) {
            0 -> {
                handleTabText(p1 as TabLayout.Tab, p3 as ObserverWrapper)
            }

            1 -> {
                handleStatementDates(p2 as ObserverWrapper?, p3 as HomeAction)
            }

            else -> {
                handleTabText(p1 as TabLayout.Tab, p3 as ObserverWrapper)
            }
        }
    }
}
