/*
 * Shows the flat filter list as a RecyclerView with two row kinds, group headers and checkable
 * filter rows, picked by each item's type. Each bound row gets a FilterCheckChangeListener that
 * holds this adapter and the row position. The listener writes the checkbox state back into
 * virtualCardFilterList and calls the two callbacks given at construction. The list is held by
 * reference, not copied, so when the fragment passes allItems, these writes are what the apply
 * button later reads.
 */
package app.cardholder.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.handlers.ActionHandler
import com.evravex.renlavex.data.VirtualCardFilterItem
import com.evravex.renlavex.databinding.LayoutCardHolderFilterHeaderBinding
import com.evravex.renlavex.databinding.RowCardStatusBinding
import app.cardholder.actions.CardStatusViewHolder as RowViewHolder
import app.cardholder.actions.CardHolderFilterHeaderViewHolder as HeaderViewHolder

/**
 * virtualCardFilterList is read by index on every bind and changed by the row listeners.
 * onHasSelectionChanged gets whether any filter row is checked, and onItemClick gets the toggled
 * item.
 */
class FilterItemAdapter(
    val virtualCardFilterList: ArrayList<VirtualCardFilterItem>,
    val onHasSelectionChanged: ActionHandler,
    val onItemClick: FilterSelectionLambda
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = virtualCardFilterList.size

    /**
     * Any type other than TYPE_GROUP_HEADER is shown as a filter row, including values outside the
     * two constants.
     */
    override fun getItemViewType(position: Int) =
        if (virtualCardFilterList[position].type == TYPE_GROUP_HEADER) TYPE_GROUP_HEADER
        else TYPE_FILTER_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_FILTER_ROW) {
            RowViewHolder(
                RowCardStatusBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
        } else {
            HeaderViewHolder(
                LayoutCardHolderFilterHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_GROUP_HEADER -> {
                (holder as HeaderViewHolder).binding.apply {
                    // The header layout has more views than the text, and only headerText stays
                    // visible.
                    headerText.text = virtualCardFilterList[position].groupName
                    headerText.visibility = View.VISIBLE
                    labelText.visibility = View.GONE
                    view2.visibility = View.GONE
                    logo.visibility = View.GONE
                }
            }
            TYPE_FILTER_ROW -> {
                (holder as RowViewHolder).binding.apply {
                    // All row views are reset on every bind, so a recycled view keeps none of the
                    // state of the item it showed before.
                    cardStatus.visibility = View.GONE
                    childLayout.setBackgroundColor(android.graphics.Color.WHITE)
                    vcCardStatus.visibility = View.VISIBLE
                    vcCardStatus.text = virtualCardFilterList[position].data?.displayText
                    // An item with null data shows as unchecked.
                    vcCardStatus.isChecked = virtualCardFilterList[position].data?.isChecked == true
                    // A new listener on each bind replaces the one left on a recycled view. It
                    // captures position, so reordering the list without rebinding would make
                    // toggles update the wrong item.
                    val listener =
                        FilterCheckChangeListener(this@FilterItemAdapter, position)
                    vcCardStatus.setOnCheckedChangeListener(listener)
                }
            }
        }
    }

    companion object {
        // Item types: group headers and checkable filter rows
        const val TYPE_GROUP_HEADER = 0
        const val TYPE_FILTER_ROW = 1
    }
}
