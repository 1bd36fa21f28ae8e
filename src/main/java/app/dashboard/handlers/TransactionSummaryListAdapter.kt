package app.dashboard.handlers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.data.Transaction

/**
 * The rows of the summary page's recent-transactions list: each transaction's merchant (its
 * category when the merchant is blank) over its amount.
 */
open class TransactionSummaryListAdapter : RecyclerView.Adapter<TransactionSummaryListAdapter.RowHolder>() {

    class RowHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    ) {
        val title: TextView = ViewCompat.requireViewById(itemView, android.R.id.text1)
        val amount: TextView = ViewCompat.requireViewById(itemView, android.R.id.text2)
    }

    /** The transactions the list shows, in order. */
    var transactions: List<Transaction> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The amount as the row shows it. */
    open fun amountText(transaction: Transaction): String = transaction.data.transactionAmount.amount.toString()

    override fun getItemCount() = transactions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(parent)

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val transaction = transactions[position]
        holder.title.text = transaction.data.merchantName.ifBlank { transaction.data.transactionCategory }
        holder.amount.text = amountText(transaction)
    }
}
