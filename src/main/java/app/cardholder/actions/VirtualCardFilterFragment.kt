/*
 * Shows the virtual-card filter sheet, keeps the user's choices and turns the applied ones into a
 * query string. onCreate reads the earlier selection from the arguments, builds allItems from the
 * session's filter metadata and marks matching options as checked. onViewCreated then passes the
 * binding to FilterSelectionLambda, which creates the adapter and listeners. selectedItems follows
 * every toggle, while activeFilters is set only on apply and is the only input of
 * buildFilterQuery.
 */
package app.cardholder.actions

import android.os.Bundle
import android.view.View
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardFilterTypes
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.VirtualCardFilter
import com.evravex.renlavex.data.VirtualCardFilterItem
import com.evravex.renlavex.databinding.FragmentVirtualCardFilterBinding

class VirtualCardFilterFragment :
    BaseViewModelFragment<VirtualCardViewModel, FragmentVirtualCardFilterBinding>() {

    /**
     * A flat list in which each group header is followed by its option rows. It is shared with
     * FilterItemAdapter, which changes the rows' isChecked.
     */
    var allItems: ArrayList<VirtualCardFilterItem> = ArrayList()

    /**
     * Matched against options by apiKey and filterType, both here and in FilterSelectionLambda.
     */
    var selectedItems: ArrayList<VirtualCardFilterItem> = ArrayList()

    lateinit var filterAdapter: FilterItemAdapter

    var activeFilters: ArrayList<VirtualCardFilterItem> = ArrayList()
    var applyCallback: (ArrayList<VirtualCardFilterItem>, String) -> Unit = NoOpCallbackLambda.EMPTY_ARRAY_LIST_STRING_LISTENER

    var hasSelection: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, selectedItems stays empty and no option is preselected.
        this.arguments?.let {
            selectedItems =
                it.getSerializable("selected_virtual_card_filter") as ArrayList<VirtualCardFilterItem>
        }
        // Must run before onViewCreated, because the adapter created there is built over allItems.
        viewModel.extractAllFilterOptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        withViewBinding(FilterSelectionLambda(this, 1))
    }

    private fun VirtualCardViewModel.extractAllFilterOptions() {

        // allItems is rebuilt from scratch, so a second call does not add duplicate rows.
        allItems = arrayListOf()
        sessionContext.extractAllFilterOptions()

        // Every option with the same apiKey and filterType as a saved item is checked in place.
        // Saved items that match no option are ignored.
        selectedItems.forEach { selected ->
            allItems
                .filter {
                    it.data?.apiKey == selected.data?.apiKey && it.data?.filterType == selected.data?.filterType
                }.forEach {
                    it.data?.isChecked = true
                }
        }
    }

    private fun SessionContext.extractAllFilterOptions() {
        // Each metadata filter item adds a header built from its fieldName and label. One row
        // follows for each option listed under that fieldName, tagged with the type from
        // toFilterType. With no metadata, allItems stays empty.
        this.virtualCardFilterMetaData?.filterItems?.forEach { filterItem ->
            allItems.add(
                VirtualCardFilterItem(
                    FilterItemAdapter.TYPE_GROUP_HEADER,
                    VirtualCardFilter(filterItem.fieldName,
                        filterItem.label),
                    filterItem.label))
            this.virtualCardFilterMetaData?.filterOptions?.fields?.get(
                filterItem.fieldName)?.forEach { filterOptionItem ->
                allItems.add(
                    VirtualCardFilterItem(FilterItemAdapter.TYPE_FILTER_ROW,
                        VirtualCardFilter(filterOptionItem.value,
                            filterOptionItem.label,
                            filterItem.fieldName.toFilterType()),
                        filterItem.label))
            }
        }
    }

    /**
     * Unknown field names give null, so their rows match none of the three types the query builds
     * and never reach the query string.
     */
    private fun String.toFilterType() = when (this) {
        "card_status" -> VirtualCardFilterTypes.VirtualCardStatus
        "virtual_card_amount_range" -> VirtualCardFilterTypes.CreditLimitRange
        "virtual_card_type" -> VirtualCardFilterTypes.VirtualCardType
        else -> null
    }

    private fun buildFilterParam(filterTypes: VirtualCardFilterTypes): String {
        var condition: String =
            "_EQ_"
        // With no active filters the prefix is empty, and joinFilterValues drops the type anyway
        // because no values join.
        if (activeFilters.isEmpty()) return ""
        when (filterTypes) {
            VirtualCardFilterTypes.VirtualCardStatus -> {
                val conditionCount = activeFilters.count { it.data?.filterType == filterTypes }
                // Two checked statuses give filterName followed by "_IN_", and one gives "_EQ_".
                condition = if (conditionCount > 1) "_IN_" else "_EQ_"
            }
            VirtualCardFilterTypes.VirtualCardType -> {
                val count = activeFilters.count { it.data?.filterType == filterTypes }
                condition = if (count > 1) "_IN_" else "_EQ_"
            }
            else -> {
                val rangeFilters = activeFilters.filter { it.data?.filterType == filterTypes }
                // Two ranges give "_RANGE_IN_". A single range whose apiKey contains a comma gives
                // "_RANGE_BETWEEN_", and one without a comma gives "_RANGE_GE_".
                condition =
                    if (rangeFilters.size > 1) "_RANGE_IN_"
                    else if (rangeFilters.firstOrNull()?.data?.apiKey?.contains(",") == true) "_RANGE_BETWEEN_"
                    else "_RANGE_GE_"
            }
        }
        return "${filterTypes.filterName}$condition"
    }

    // Joins the non-empty conditions of all filter types with "_AND_"
    fun buildFilterQuery(): String {
        // The order is fixed: card type, then status, then credit limit. Range values are joined
        // with ":", the others with ",". For example, checked statuses a and b alone give the
        // status filterName, then "_IN_a,b".
        val params = ArrayList<String>()
        val cardType = VirtualCardFilterTypes.VirtualCardType
        params.add(joinFilterValues(cardType, buildFilterParam(cardType), ","))
        val cardStatus = VirtualCardFilterTypes.VirtualCardStatus
        params.add(joinFilterValues(cardStatus, buildFilterParam(cardStatus), ","))
        val creditLimit = VirtualCardFilterTypes.CreditLimitRange
        params.add(joinFilterValues(creditLimit, buildFilterParam(creditLimit), ":"))
        return params.filter { it.isNotEmpty() }.joinToString("_AND_")
    }

    /**
     * Appends to condition the apiKeys of active filters of that type; a null apiKey adds an empty
     * entry. With no such filters the result is empty, and buildFilterQuery drops it.
     */
    fun joinFilterValues(filterTypes: VirtualCardFilterTypes, condition: String, separator: String): String {
        val joined = activeFilters
            .filter { it.data?.filterType == filterTypes }
            .joinToString(separator) { it.data?.apiKey.orEmpty() }
        return if (joined.isEmpty()) "" else condition + joined
    }
}
