package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.ExpensesRowItemBinding

/**
 * The pending tab's history list (BindingLambda kind 8): one expense row per transaction, bound
 * through the row's item. Rows take taps only when [clickable] is set; a tap hands the row's
 * transaction to [onClick].
 */
class PendingTransactionAdapter(
    private val transactions: List<Transaction>,
    private val clickable: Boolean,
    private val onClick: (Transaction) -> Unit
) : RecyclerView.Adapter<PendingTransactionAdapter.RowHolder>() {

    class RowHolder(val binding: ExpensesRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(ExpensesRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = transactions.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val transaction = transactions[position]
        holder.binding.setItem(transaction)
        holder.binding.executePendingBindings()
        holder.binding.txnCell.visibility = View.VISIBLE
        if (clickable) holder.binding.txnCell.setOnClickListener { onClick(transaction) }
    }
}
