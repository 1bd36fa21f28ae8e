/*
 * Adapts a TransactionEnrichmentDetailsItem to a RecyclerView. Each row inflates the same item
 * layout into a TransactionEnrichmentDetailsViewHolder.
 */
package com.renlavex.ui.dashboard.transactions.enrichement

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.databinding.LayoutTransactionEnrichmentRecyclerViewItemBinding
import app.cards.ui.BaseBindingViewHolder

class TransactionEnrichmentDetailRecyclerView (
    val context: Context,
    val items: TransactionEnrichmentDetailsItem
) : RecyclerView.Adapter<BaseBindingViewHolder>() {

    override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {
        // The holder gets the whole item plus the position and picks out its own entry.
        holder.bindData(items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder =
        TransactionEnrichmentDetailsViewHolder(
            context,
            LayoutTransactionEnrichmentRecyclerViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int {
        // The row count follows dataList, so the list must not change without rebuilding the
        // adapter.
        return items.dataList.size
    } 
}
