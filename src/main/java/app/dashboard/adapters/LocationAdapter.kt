/*
 * Shows location names in sentence case. Each row has a delete control whose click goes through
 * ClickListener with this adapter and the row's item.
 */
package app.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.data.LocationDetails
import com.evravex.renlavex.databinding.RowLocationsItemBinding
import app.cards.ui.ClickListener
import app.text.StringUtils

class LocationAdapter(
    var list: ArrayList<LocationDetails>,
    val onLocationDeleted: (Any) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Uses newData by reference as the backing list and redraws every row.
     */
    fun updateItems(newData: ArrayList<LocationDetails>) {
        this.list = newData
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val locationsItemViewHolder = holder as LocationsItemViewHolder
        val item = list[position]
        with(locationsItemViewHolder.binding) {
            tvName.text = StringUtils.toSentenceCase(list[position].name)
            // The listener gets the item captured at bind time, not the position, so the delete
            // acts on the data the row was showing when bound.
            ivDeleteLocation.setOnClickListener(ClickListener(this@LocationAdapter, 22, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LocationsItemViewHolder(
            RowLocationsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
