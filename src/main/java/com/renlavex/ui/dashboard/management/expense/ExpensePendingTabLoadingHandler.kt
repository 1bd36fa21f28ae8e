/*
 * When given true, sets the shared status message to the state_import text and turns the shared
 * progress flag off. False leaves both unchanged.
 */
package com.renlavex.ui.dashboard.management.expense

import com.evravex.renlavex.R

class ExpensePendingTabLoadingHandler(private val fragment: ExpensePendingTabFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (p1 as Boolean) {
            ExpenseMgmtFragment.statusMessage.value = fragment.getString(R.string.state_import)
            ExpenseMgmtFragment.showProgress.value = false
        }
    }
}
