/*
 * Lets the user pick transaction filters by amount range, category and status, and turns the
 * shared selection into a filter query string. The fragment keeps its own list of filters with
 * checked flags. onViewCreated seeds that list from the session's categories and from
 * BaseViewModelFragment.selectedFilterList. The amount check boxes and status buttons then update
 * it through onCheckedChanged and updateFilter, and refreshFilters shows the checked names. The
 * companion's publishFilterString reads selectedFilterList rather than the fragment's list, and
 * writes the combined query into isFilterApplied; the companion state is shared by every instance.
 */
package com.renlavex.ui.dashboard.home

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.renlavex.clearspendviews.RenlaVexCheckBox
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.TransactionFilterBinding
import app.bottomsheet.ContentBottomSheetListener as ExpenseListener
import app.expense.FilterType
import app.ui.callbacks.DispatchingFunction

class TransactionFilterFragment : BaseViewModelFragment<TransactionFilterModel, TransactionFilterBinding>(),
    CompoundButton.OnCheckedChangeListener, ExpenseListener {

    /**
     * Set by onContentBottomSheet when the sheet reports itself, and null until then.
     */
    var bottomSheetDialog: ContentBottomSheet? = null
    /** The category sheet that the category row opens (FilterBindingLambda kind 3 fills it). */
    val bottomSheet = lazy { DispatchingFunction(21, this).invoke() as ContentBottomSheet }
    val TAG: String = TransactionFilterFragment::class.java.name
    /**
     * Captures a first number and an optional second number after any non-digits, keeping commas
     * and dropping fractions; parseAmountText strips the commas afterwards. For example, "Above
     * 10,000.50" fills only the first group and gives "10000".
     */
    private val amountPattern: Regex =
        Regex("\\D*(\\d[,\\d]*)(?:\\.\\d+)?(?:\\D+(\\d[,\\d]*)(?:\\.\\d+)?)?")
    /**
     * The fragment's working filters with their checked flags. Entries are only added or
     * re-flagged and never removed, so unchecking leaves an entry in place with checked false.
     */
    val expenseFilters: ArrayList<ExpenseFilter> = arrayListOf()
    /**
     * The three amount-range boxes, filled in onViewCreated. onCheckedChanged uses membership in
     * this list to tell amount boxes from status buttons.
     */
    val checkBoxes = ArrayList<RenlaVexCheckBox>()
    private val filterModel: TransactionFilterModel by lazy {
        ViewModelProvider(this)[TransactionFilterModel::class.java]
    }

    companion object {
        /**
         * Shared by all instances. clearSelectedFilters empties it and then publishes it as the
         * selection.
         */
        private val selectedFilterItems = ArrayList<ExpenseFilter>()
        /**
         * Set in onViewCreated from the fragment's list after syncing, so it reflects the instance
         * created most recently.
         */
        var anyFilterChecked: Boolean = false

        /**
         * Builds one predicate per group from the checked entries of selectedFilterList. A group
         * with nothing checked yields an empty string and is filtered out, so when no group has a
         * selection isFilterApplied becomes "" instead of a lone separator.
         */
        fun publishFilterString() {
            val items = BaseViewModelFragment.selectedFilterList.value.orEmpty()

            // Mutable list to collect the non-empty predicates
            val predicates = mutableListOf<String>()

            // Amount range
            processFilterGroup(
                items,
                FilterType.AmountRange,
                buildFilterQuery(FilterType.AmountRange, "data.transactionAmount.amount"),
                ":"
            ) { filterString ->
                predicates.add(filterString)
            }

            // Categories
            processFilterGroup(
                items,
                FilterType.Category,
                buildFilterQuery(FilterType.Category, "data.transactionCategoryId"),
                ","
            ) { filterString ->
                predicates.add(filterString)
            }

            // Status
            processFilterGroup(
                items,
                FilterType.Status,
                buildFilterQuery(FilterType.Status, "data.status"),
                ","
            ) { filterString ->
                predicates.add(filterString)
            }

            // Join with "_AND_"
            val result = predicates.filter { it.isNotEmpty() }.joinToString("_AND_")

            // Append "_AND_" suffix if non-empty
            BaseViewModelFragment.isFilterApplied.value =
                if (result.isNotEmpty()) result + "_AND_" else ""
        }

        /**
         * Builds the query string for a given filter type based on selected items in the list.
         */
        private fun buildFilterQuery(filterType: FilterType, query: String): String {
            // Reads selectedFilterList again instead of using the list that processFilterGroup
            // received; both come from the same value when called from publishFilterString.
            val filteredItems = BaseViewModelFragment.selectedFilterList.value.orEmpty()
                .filter { it.group == filterType && it.checked }

            // With nothing checked the group gives no predicate anyway, because processFilterGroup
            // returns "" when it has no values.
            if (filteredItems.isEmpty()) return ""

            // Categories and statuses are matched as a list; other groups as a range or lower bound.
            val condition = when (filterType) {
                // One checked category or status gives "_EQ_", while two or more give "_IN_".
                FilterType.Category, FilterType.Status ->
                    if (filteredItems.size > 1) "_IN_" else "_EQ_"
                else -> when {
                    filteredItems.size > 1 -> "_IN_"
                    // A single amount key containing a comma is a two-bound range from
                    // parseAmountText, so "1000,5000" gives "_BETWEEN_"; a single bound such as
                    // "10000" gives "_GE_".
                    filteredItems.first().apiKey.contains(",") -> "_BETWEEN_"
                    else -> "_GE_"
                }
            }

            // The operator comes first and the field path after it; processFilterGroup appends the
            // joined values to this.
            return "$condition$query"
        }

        /**
         * Processes a group of filters of a specific type,
         * builds the filter predicate and passes it to the callback.
         */
        private fun processFilterGroup(
            items: List<ExpenseFilter>,
            filterType: FilterType,
            query: String,
            joinToRes: String,
            callback: (String) -> Unit
        ): String {
            val values = items.filter { it.group == filterType && it.checked }

            // Amount keys are joined with ":" and category or status keys with ","; two checked
            // categories keyed "A" and "B" give "A,B".
            val joinedValues = values.joinToString(joinToRes) { expenseFilterValue ->
                expenseFilterValue.apiKey
            }

            val filterString = if (joinedValues.isEmpty()) "" else "$query$joinedValues"

            // The string is passed to the callback even when empty, and publishFilterString drops
            // empty ones when joining.
            callback(filterString)
            return filterString
        }

        fun clearSelectedFilters() {
            selectedFilterItems.clear()
            // Assigning the emptied list tells observers of selectedFilterList that nothing is
            // selected.
            BaseViewModelFragment.selectedFilterList.value = selectedFilterItems
        }
    }

    override fun onContentBottomSheet(sheet: ContentBottomSheet?) {
        bottomSheetDialog = sheet
    }

    /**
     * Adds one Category entry per session category unless an equal entry already exists, so
     * repeated calls add no duplicates. It then re-applies the checked entries of
     * selectedFilterList to this screen.
     */
    fun syncFiltersFromSelection() {
        val categories = getSessionContext().transactionCategory.orEmpty()
        categories.forEach { category ->
            ExpenseFilter(
                category.getCategoryCd(),
                category.getDisplayName(),
                FilterType.Category
            ).takeIf { it !in expenseFilters }?.let { expenseFilters.add(it) }
        }
        val selectedFromViewModel = selectedFilterList.value?.filter { it.checked }.orEmpty()
        selectedFromViewModel.forEach { filter ->
            when (filter.group) {
                FilterType.Status -> {
                    withViewBinding {
                        // Status buttons are found by their view tag, which must equal the
                        // filter's apiKey; if no view has that tag, nothing is checked.
                        root.findViewWithTag<CompoundButton>(filter.apiKey)?.isChecked = true
                    }
                }

                FilterType.Category -> {
                    // Only flags an existing entry, so a selected category that is not among the
                    // session's categories is skipped.
                    expenseFilters.firstOrNull { it == filter }?.checked = true
                }

                FilterType.AmountRange -> {
                    // Amount filters are matched by comparing the box label with the stored name.
                    // updateFilter is called directly because onViewCreated attaches the box
                    // listeners only after this sync, so setting isChecked here raises no
                    // callback.
                    checkBoxes.firstOrNull { it.text == filter.name }?.let { checkBox ->
                        checkBox.isChecked = true
                        updateFilter(
                            isChecked = checkBox.isChecked,
                            apiKey = parseAmountText(checkBox.text),
                            name = checkBox.text.toString(),
                            group = FilterType.AmountRange
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    // Extracts the amounts of a range label, e.g. "1,000 - 5,000" gives "1000,5000".
    private fun parseAmountText(text: CharSequence): String {
        // Text without digits gives no match and an empty key. The blank group left when there is
        // no second bound is dropped before joining.
        return amountPattern.find(text)
            ?.groupValues
            ?.drop(1)
            ?.filterNot { it.isBlank() }
            ?.joinToString(",") { it.replace(",", "") }
            .orEmpty()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        buttonView ?: return
        // Amount boxes are compared by identity. The return inside forEach leaves
        // onCheckedChanged, so a matched box is never also recorded as a status.
        if (checkBoxes.isNotEmpty()) {
            checkBoxes.forEach { checkBox ->
                if (buttonView == checkBox) {
                    updateFilter(
                        isChecked = isChecked,
                        apiKey = parseAmountText(buttonView.text),
                        name = buttonView.text.toString(),
                        group = FilterType.AmountRange
                    )
                    return
                }
            }
        }
        withViewBinding {
            // Any other button is taken as a status filter, keyed by its tag and named by its
            // hint.
            updateFilter(isChecked, buttonView.tag.toString(), buttonView.hint.toString(), FilterType.Status)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val filterRange = getSessionContext().metaConfig?.meta?.filters?.transaction
            ?.transactionAmountFilters.orEmpty()
        // Amount range check boxes come from the account's filter metadata
        withViewBinding {
            // The amount labels come from the binding's amountList. checkBoxes must be filled
            // before syncFiltersFromSelection, which matches amount filters against these boxes.
            amountList = filterRange
            checkBoxes.clear()
            checkBoxes.addAll(listOf(amountRange1, amountRange2, amountRange3))
        }
        syncFiltersFromSelection()
        // Computed after the sync, so it also counts filters re-applied from the shared selection.
        anyFilterChecked = expenseFilters.any { it.checked }
        refreshFilters()
        withViewBinding {
            // Attached only after the sync, so restoring checked states does not call
            // onCheckedChanged.
            amountRange1.setOnCheckedChangeListener(this@TransactionFilterFragment)
            amountRange2.setOnCheckedChangeListener(this@TransactionFilterFragment)
            amountRange3.setOnCheckedChangeListener(this@TransactionFilterFragment)
        }
        withViewBinding {
            // Lets the binding observe LiveData for the lifetime of the view.
            lifecycleOwner = viewLifecycleOwner
        }
    }

    /*Shows the names of the checked filters*/
    fun refreshFilters() {
        withViewBinding {
            // Two checked filters named "Food" and "Pending" give "Food, Pending"; with none
            // checked the text is "".
            val filters = expenseFilters.filter { it.checked }.map {
                it.name
            }.joinToString(", ")
            filtersText = filters
        }
    }

    fun updateFilter(isChecked: Boolean, apiKey: String, name: String, group: FilterType) {
        // The new filter serves as a lookup key. If an equal entry exists only its flag changes;
        // otherwise the new filter, carrying isChecked, is added.
        val filter = ExpenseFilter(apiKey, name, group)
        filter.checked = isChecked
        if (expenseFilters.contains(filter)) {
            val existing = expenseFilters.first { it == filter }
            existing.checked = isChecked
        } else {
            expenseFilters.add(filter)
        }

        withViewBinding {
            // Flushes pending binding changes now, so the view is current before refreshFilters
            // sets the summary text.
            executePendingBindings()
        }
        refreshFilters()
    }
}
