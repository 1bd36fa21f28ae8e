/*
 * Clears one selected filter when its delete icon is tapped and redraws the filter list, group and
 * chips.
 */
package app.cardholder.actions

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.data.CardHolderFilter

class FilterClearClickListener(val filter: CardHolderFilter, val owner: CardholderFilterFragment,
                               val filterBy: Group, val notifyParent: Boolean,
                               val recyclerView: RecyclerView, val tvFilter: TextView) : View.OnClickListener {
    override fun onClick(v: View) {
        // Unchecking first keeps this filter out of getSelectedFilters and the query built below.
        filter.isChecked = false
        val ownerV = owner
        val filterByV = filterBy
        val recyclerViewV = recyclerView
        val tvFilterV = tvFilter
        ownerV.filterAdapter?.notifyDataSetChanged()
        ownerV.updateFilterGroup(filterByV)
        // Without notifyParent the change waits for the apply button; with it, the new selection
        // and query go straight to filterCallback.
        if (!notifyParent)
            ownerV.updateApplyButton()
        ownerV.refreshFilterViews(tvFilter = tvFilterV, filterBy = filterByV, recyclerView = recyclerViewV, updateFilter = notifyParent)
        if (notifyParent)
            ownerV.filterCallback(ownerV.getSelectedFilters(), ownerV.buildFilterQuery())
    }
}
