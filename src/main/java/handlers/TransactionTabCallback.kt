package handlers

import app.dashboard.handlers.TransactionTab
import app.dashboard.handlers.TransactionTabFragment

/**
 * Kind 0: the page of each tab of the transactions tab screen (TransactionTabBindingInitializer):
 * the transaction list or the category breakdown that TransactionTabFragment made for them.
 */
class TransactionTabCallback(private val fragment: TransactionTabFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(tab: Any?): Any? = when (tab as TransactionTab) {
        TransactionTab.All_Transactions -> fragment.transactionFragment
        TransactionTab.Breakdown -> fragment.statementFragment
    }
}
