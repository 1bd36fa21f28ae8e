/*
 * Lists expense filters narrowed by group and checked state, showing each one as either a checkbox
 * or a plain label. The visible list is rebuilt on every count and bind, so both always match the
 * current filterList.
 */
package app.dashboard.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.terms.ViewClickDispatcher
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.ExpenseFilterSelectableRowBinding
import app.expense.AmountFilterType
import app.creditlimit.edit.CompoundCheckListener

class FilterSelectableAdapter(
    val selectedSortBy: AmountFilterType?,
    val filterList: List<ExpenseFilter>,
    val isItemSelectable: Boolean?,
    val onChanged: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isUseCheckBox = true

    /**
     * A null isItemSelectable compares each filter's checked flag with itself, so only the group
     * test applies. True keeps checked filters and false keeps unchecked ones. A null
     * selectedSortBy accepts every group.
     */
    fun getVisibleFilters(): List<ExpenseFilter> =
        filterList.filter { f ->
            val checked = isItemSelectable ?: f.checked
            (selectedSortBy == null || f.group == selectedSortBy) && f.checked == checked
        }

    override fun getItemCount(): Int = getVisibleFilters().size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val expenseFilterSelectableViewHolder = holder as ExpenseFilterSelectableViewHolder
        val visibleFilters = getVisibleFilters()
        val data = visibleFilters[position]

        expenseFilterSelectableViewHolder.binding.run {
            // Even in label mode the hidden checkbox still gets its checked state and a listener
            // below.
            if (isUseCheckBox) {
                checkBox.visibility = View.VISIBLE
                checkBox.text = data.displayText
                label.visibility = View.GONE
            } else {
                checkBox.visibility = View.GONE
                label.text = data.displayText
                label.visibility = View.VISIBLE
            }
            // The listener is detached first so that setting isChecked in code does not fire the
            // listener left from this holder's previous binding.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = data.checked
            checkBox.setOnCheckedChangeListener(
                CompoundCheckListener(
                    data,
                    3,
                    this@FilterSelectableAdapter
                )
            )
            root.setOnClickListener(
                ViewClickDispatcher(
                    28,
                    expenseFilterSelectableViewHolder
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ExpenseFilterSelectableViewHolder(
            ExpenseFilterSelectableRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
