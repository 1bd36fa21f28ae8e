/*
 * Shows a searchable list of locations as checkboxes whose checked state follows
 * selectedDetailsList. filterByQuery and updateAllItems keep displayedData, the list actually
 * shown, in step with inputList and the last query.
 */
package app.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.data.LocationDetails
import com.evravex.renlavex.databinding.LocationCheckedRowBinding
import app.creditlimit.edit.CompoundCheckListener
import app.text.StringUtils

class LocationCheckedAdapter(
    val isStatementsFlow: Boolean,
    var inputList: ArrayList<LocationDetails>,
    val selectedDetailsList: ArrayList<LocationDetails>,
    val onCheckedChangeListener: (Any?) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var filterQuery: String? = null
    var displayedData: List<LocationDetails> = inputList

    fun filterByQuery(query: String?) {
        filterQuery = query
        val filtered = if (query.isNullOrBlank()) {
            inputList
        } else {
            inputList.filter { it.name.contains(query, ignoreCase = true) }
        }
        // List inequality compares contents, so a query that gives the same elements as before,
        // such as the same text entered twice, skips the redraw.
        if (filtered != displayedData) {
            displayedData = filtered
            notifyDataSetChanged()
        }
    }

    /**
     * Applies the stored query to the new data; unlike filterByQuery, this always redraws.
     */
    fun updateAllItems(newData: ArrayList<LocationDetails>) {
        inputList = newData
        displayedData = if (filterQuery.isNullOrBlank()) {
            newData
        } else {
            newData.filter { it.name.contains(filterQuery ?: "", ignoreCase = true) }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return displayedData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val locationCheckedViewHolder = holder as LocationCheckedViewHolder
        val item = displayedData[position]
        with(locationCheckedViewHolder.binding) {
            // Outside the statements flow the checkbox button drawable is removed, so only its
            // text shows.
            if (!isStatementsFlow) checkBox.buttonDrawable = null
            checkBox.text = StringUtils.toSentenceCase(item.name)
            // The no-op listener stays in place while isChecked is set, so restoring the state
            // cannot reach a CompoundCheckListener from an earlier bind.
            checkBox.setOnCheckedChangeListener(NoOpCheckedChangeListener())
            // Selection is matched by name, so every shown location that shares a selected name
            // appears checked.
            checkBox.isChecked = selectedDetailsList.any { it.name == item.name }
            checkBox.setOnCheckedChangeListener(
                CompoundCheckListener(
                    this@LocationCheckedAdapter,
                    4,
                    item
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LocationCheckedViewHolder(
            LocationCheckedRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
