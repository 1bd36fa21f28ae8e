/*
 * Suspending extension that passes the fragment itself to refreshData.
 */
package app.cards.ui

import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment

internal suspend fun ManageCardFragment.refreshDataAction() {
    refreshData(this)
}
