package app.expense

import app.dashboard.adapters.FilterSelectableAdapter
import com.renlavex.ui.dashboard.management.expense.FilterFragment

/**
 * Makes one of the filter sheet's option lists: kind 0 the statuses, any other kind the categories.
 * A change refreshes the sheet's selected filters.
 */
class FilterAdapterProvider(
    private val fragment: FilterFragment,
    private val kind: Int
) : () -> FilterSelectableAdapter {
    override fun invoke(): FilterSelectableAdapter = FilterSelectableAdapter(
        if (kind == 0) FilterType.Status else FilterType.Category,
        fragment.filterOptions,
        null
    ) { fragment.refreshFilters() }
}
