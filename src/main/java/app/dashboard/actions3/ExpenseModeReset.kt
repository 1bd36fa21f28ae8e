/*
 * Sets the shared pendingCount flag on ExpenseMgmtFragment's companion to true.
 */
package app.dashboard.actions3

import com.renlavex.ui.dashboard.management.expense.ExpenseMgmtFragment

object ExpenseModeReset : Function0<Unit> {

    override fun invoke() {
        ExpenseMgmtFragment.Companion.pendingCount.value = true
    }
}
