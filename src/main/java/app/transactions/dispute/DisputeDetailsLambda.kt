package app.transactions.dispute

import app.bottomsheet.DisplayInfo
import com.evravex.renlavex.data.Transaction

/**
 * The banner of a transaction's details sheet (the sheet's settings; kind 0 from the dispute
 * review list, 1 from the recent transactions, 2 from the transaction list): the transaction's
 * status on its state colours, as the list rows show it. A transaction without a status keeps the
 * banner hidden.
 */
class DisputeDetailsLambda(private val transaction: Transaction, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(settings: Any?) {
        val banner = settings as DisplayInfo
        val data = transaction.data
        if (data.status.isNotEmpty()) {
            banner.label = data.status
            banner.gravity = data.stateColor
            banner.height = data.stateTextColor
        }
    }
}
