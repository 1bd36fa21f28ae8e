/*
 * Binds one enrichment field to a two-line detail view, with the label on top and the value below.
 * A field named MERCHANT_POSTED_DATE is shown as a date formatted in UTC, or as the unavailable
 * text.
 */
package com.renlavex.ui.dashboard.transactions.enrichement

import app.cards.ui.BaseBindingViewHolder
import android.content.Context
import app.util.DateViewHelpers
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.LayoutTransactionEnrichmentRecyclerViewItemBinding

class TransactionEnrichmentDetailsViewHolder(
    val context: Context,
    private val binding: LayoutTransactionEnrichmentRecyclerViewItemBinding
) : BaseBindingViewHolder(binding) {
    override fun bindData(dataModel: Any?, position: Int) {
        // The cast throws if the model is not an item, and the position must be below the list
        // size.
        dataModel as TransactionEnrichmentDetailsItem
        binding.detailView.textTop
            .text = dataModel.dataList[position].label

        // For example, "1700000000000" passes all three checks and is formatted, while "", "abc"
        // (parsed as null, so 0) and "-5" fail and show the unavailable text.
        if (dataModel.dataList[position].name == "MERCHANT_POSTED_DATE") {
            // Show the posted date only for a positive epoch value that is not the "unavailable" text
            if (dataModel.dataList[position]
                    .value.isNotEmpty() && !dataModel.dataList[position]
                    .value.equals(context.getString(R.string.unavailable_string), ignoreCase = true)
                && (dataModel.dataList[position].value.toLongOrNull()
                    ?: 0) > 0
            ) {
                binding.detailView.textBottom
                    .text = DateViewHelpers.formatDate(context, dataModel.dataList[position].value.toLongOrNull(), "UTC")

            } else {
                binding.detailView.textBottom.text = context.getString(R.string.unavailable_string)
            }
        } else {
            // Every other field shows its value text unchanged.
            binding.detailView.textBottom
                .text = dataModel.dataList[position].value
        }
    }
}
