/*
 * Shows a flat list of RequestedChangeData rows. Each bound row sets its section title and refills
 * two layouts, one for current values and one for requested values, with one inflated value row
 * per detail. Items from both input lists are cast when the adapter is built, so an item of
 * another type fails there rather than at bind time.
 */
package app.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.RowRequestedCurrentChangesBinding
import com.renlavex.clearspendviews.RenlaVexTextView
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.RequestedChangeData

/**
 * The failed update's details on the virtual card review screen: the numbered card rows, then the
 * merchant rows, each a section title with its current and requested values (as CardReviewBinder
 * binds them).
 */
class UpdateDetailsAdapter(cardItems: List<Any>, errorItems: List<Any>) :
    RecyclerView.Adapter<UpdateDetailsAdapter.ViewHolder>() {

    /**
     * Card items come before error items. For example, 2 card items and 1 error item give
     * positions 0 and 1 from the card list and position 2 from the error list.
     */
    private val items = (cardItems + errorItems).map { it as RequestedChangeData }

    class ViewHolder(val binding: RowRequestedCurrentChangesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowRequestedCurrentChangesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            sectionTitleTv.text = item.title
            // Rows are recycled, so both layouts are emptied before values are added; otherwise a
            // rebound row would keep the previous item's values.
            currentDataLayout.removeAllViews()
            requestedDataLayout.removeAllViews()
            // A side shows dividers only when it has more than one value, so a single value has
            // none.
            item.currentDetails.forEach { addRow(currentDataLayout, it, item.currentDetails.size > 1) }
            item.requestedDetails.forEach { addRow(requestedDataLayout, it, item.requestedDetails.size > 1) }
        }
    }

    /** One value row, as VirtualCardNotificationFragment.addInfoRow adds it. */
    private fun addRow(layout: LinearLayout, text: String, showDivider: Boolean) {
        val row = LayoutInflater.from(layout.context).inflate(R.layout.view_virtual_card_order_details, null)
        // Every value row is forced to 14sp, whatever size the inflated layout sets.
        row.findViewById<RenlaVexTextView>(R.id.tvStatusText)!!.apply { this.text = text; textSize = 14f }
        if (showDivider) row.findViewById<View>(R.id.divider)!!.visibility = View.VISIBLE
        layout.addView(row)
    }
}
