package com.renlavex.ui.dashboard.management.expense

import com.evravex.renlavex.data.Transaction

/** The tap of the pending tab's history rows, a list that is only shown (its adapter takes no taps). */
class PendingExpenseClick private constructor() : (Transaction) -> Unit {
    override fun invoke(transaction: Transaction) = Unit

    companion object {
        @JvmField val INSTANCE = PendingExpenseClick()
    }
}
