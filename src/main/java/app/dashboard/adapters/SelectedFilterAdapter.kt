/*
 * Lists only the checked expense filters as removable rows, each labelled with an optional
 * group-name prefix. Date filters that hold a pair of timestamps get a date range formatted in
 * UTC.
 */
package app.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.ExpenseFilterSelectedRowBinding
import app.expense.AmountFilterType
import app.cards.ui.MultiActionClickListener

class SelectedFilterAdapter(
    val filterList: List<ExpenseFilter>,
    val showGroupName: Boolean,
    val onDelete: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Recomputed on every call; getItemCount and onBindViewHolder both index into this same
     * filtered result.
     */
    fun getCheckedFilters(): List<ExpenseFilter> =
        filterList.filter { it.checked }

    override fun getItemCount(): Int {
        return getCheckedFilters().size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selectedFilterViewHolder = holder as SelectedFilterViewHolder

        val filter = getCheckedFilters()[position]
        // AmountRange uses the fixed amount_range string and other groups use their resourceId.
        // With no group, getString(0) throws a resources exception, which is caught here, so the
        // label just has no prefix.
        val groupName = try {
            if (!showGroupName) null
            else if (filter.group == AmountFilterType.AmountRange) selectedFilterViewHolder.getContext()
                .getString(R.string.amount_range)
            else selectedFilterViewHolder.getContext().getString(filter.group?.resourceId ?: 0)
        } catch (e: Exception) {
            null
        }

        // Gives, for example, "Date | " when a group name exists, and an empty string otherwise.
        val groupNameTextSeparator =
            runCatching { groupName?.let { "$groupName | " } ?: "" }.getOrDefault("")

        // Date filters carry their range as a pair of UTC timestamps
        val existingDate =
            filter.group == AmountFilterType.Date && runCatching { filter.content as? Pair<*, *> }.getOrNull() != null

        // Only a Date filter whose content is a Pair produces a string here. Both ends are
        // converted to Long, formatted in UTC, and placed with the prefix and displayText into
        // filter_selected_date_range.
        val display = when (existingDate) {
            true -> filter.content as Pair<*, *>

            else -> null
        }?.let {
            selectedFilterViewHolder.getContext().getString(
                R.string.filter_selected_date_range,
                groupNameTextSeparator,
                filter.displayText,
                app.util.DateViewHelpers.formatFieldDate(
                    selectedFilterViewHolder.getContext(),
                    (it.first as Number).toLong(),
                    "UTC"
                ), app.util.DateViewHelpers.formatFieldDate(
                    selectedFilterViewHolder.getContext(),
                    (it.second as Number).toLong(),
                    "UTC"
                )
            )
        }
        with(selectedFilterViewHolder.binding) {
            // Any filter without a date string, including a Date filter whose content is not a
            // Pair, shows the prefix followed by displayText.
            when (existingDate) {
                true -> if (display != null) label.text = display
                else label.text = "$groupNameTextSeparator${filter.displayText}"
                else -> label.text = "$groupNameTextSeparator${filter.displayText}"
            }
            frame.setOnClickListener(
                MultiActionClickListener(filter, this@SelectedFilterAdapter, selectedFilterViewHolder, 7)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectedFilterViewHolder(
            ExpenseFilterSelectedRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
