/*
 * Click listener that opens the transactions view on the owning fragment; every kind, 0 or any
 * other, does the same.
 */
package app.dashboard.handlers

import android.view.View

class RetryClickListener(private val owner: RecentTransactionsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> owner.openViewTransactions()
            else -> owner.openViewTransactions()
        }
    }
}
