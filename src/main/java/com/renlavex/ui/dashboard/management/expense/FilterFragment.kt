/*
 * Drives the expense filter sheet. It builds ExpenseFilter entries from session categories, the
 * date range array and status selections, restores their checked flags from the shared
 * ExpensePendingTabFragment.filterState, and refreshes views through action objects passed to
 * withViewBinding. Checkbox changes funnel into addOrToggleFilter or addStatusFilters, which edit
 * filterOptions in place and then refresh. The companion's buildFilterQuery reads only
 * filterState, turns each checked group into a key-and-values part, joins the parts with _AND_ and
 * publishes the result to ExpensePendingTabFragment.pendingData.
 */
package com.renlavex.ui.dashboard.management.expense

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import app.bottomsheet.ContentBottomSheetListener
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.FragmentFilterBinding
import app.expense.AmountFilterType
import app.expense.BindingLambda
import app.expense.BottomSheetFactory
import app.expense.DateRangeBinder
import app.expense.ExpenseTab
import app.expense.FilterAdapterProvider
import app.expense.FilterCheckboxBinder
import app.expense.FilterFragmentAction
import app.expense.FilterPredicates
import app.expense.ViewUpdateAction
import app.text.withPrefix
import java.text.SimpleDateFormat
import java.util.Date

class FilterFragment : BaseViewModelFragment<FilterViewModel, FragmentFilterBinding>(),
    CompoundButton.OnCheckedChangeListener, ContentBottomSheetListener {
    override fun onContentBottomSheet(contentBottomSheet: ContentBottomSheet?) {
        // Holds the sheet reported by this listener callback, and stays null until the callback
        // runs.
        bottomSheet = contentBottomSheet
    }

    val TAG = FilterFragment::class.java.name
    var bottomSheet: ContentBottomSheet? = null
    val categoryAdapter by lazy(FilterAdapterProvider(this, 1))
    /**
     * Unlike the delegated adapters, these are Lazy objects, so callers read .value to create a
     * sheet.
     */
    val dateFromSheet = lazy(BottomSheetFactory(this, 0))
    val dateToSheet = lazy(BottomSheetFactory(this, 1))
    val statusAdapter by lazy(FilterAdapterProvider(this, 0))
    var dateFrom: Long? = null
    var dateTo: Long? = null
    private var dateOptions: List<String> = emptyList()
    val filterOptions: ArrayList<ExpenseFilter> = ArrayList()
    /** The filter actions' name for the same list. */
    val activeFilters get() = filterOptions

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        withViewBinding(FilterCheckboxAction(buttonView, isChecked, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run before applyFilters, which adds one Date entry per string here; with the
        // empty default, no date entries would exist.
        dateOptions = resources.getStringArray(R.array.date_range_array).toList()

        // The expense option is kept only for an admin of the selected company with write
        // permission while the status is Pending_PA; any failed check hides it.
        if(!(sessionContext.isAdminInSelectedComp()) || !sessionContext.isWritePermissionAllowed()) {
            withViewBinding(FilterPredicates.hideExpenseAction)
        }
        else if(ExpenseMgmtFragment.statusFilter.value != ExpenseTab.Pending_PA) {
            withViewBinding(FilterPredicates.hideExpenseAction)
        }
        withViewBinding(FilterListenerRegistrar(this))
        applyFilters()
        withViewBinding(FilterFragmentAction(this, 4))
    }

    fun refreshFilters() = withViewBinding(FilterFragmentAction(this, 6))

    /**
     * Adds the filter if it is not in the list yet, otherwise updates its checked state
     */
    fun addOrToggleFilter(checked: Boolean, code: String, title: String, group: AmountFilterType) {
        val expenseFilter = ExpenseFilter(code, title, group)
        expenseFilter.checked = checked
        // Matching uses ExpenseFilter's equals, so a listed entry keeps its fields and only its
        // checked flag changes. The new instance is added only when nothing matches. For example,
        // unchecking a listed category sets checked to false on that entry without adding a second
        // one.
        if (filterOptions.contains(expenseFilter)) {
            val foundFilter = filterOptions.first { temp -> temp == expenseFilter }
            foundFilter.checked = checked
        } else {
            filterOptions.add(expenseFilter)
        }
        withViewBinding(ViewUpdateAction.notifyFilterAdapter)
        refreshFilters()
    }

    /**
     * Replaces the status filters with the given statuses
     */
    fun addStatusFilters(selectedStatuses: Array<String>) {
        // Every Status entry is removed first, so an empty array clears the statuses. Each status
        // string serves as both code and title, e.g. ["Approved"] gives one entry with code and
        // title Approved.
        filterOptions.removeIf { it.group == AmountFilterType.Status }
        filterOptions.addAll(selectedStatuses.map { ExpenseFilter(it, it, AmountFilterType.Status) })
        withViewBinding(FilterFragmentAction(this, 5))
    }

    private fun applyFilters() {
        (sessionContext.transactionCategory ?: emptyList()).forEach {
            filterOptions.add(ExpenseFilter(it.categoryCd, it.displayName, AmountFilterType.Category))
        }

        dateOptions.forEach {
            filterOptions.add(
                ExpenseFilter(it,
                it,
                AmountFilterType.Date
            ))
        }

        ExpenseMgmtFragment.statusFilter.value?.let {
            withViewBinding(BindingLambda(it, 15, this))
        }
        // Restore the checked state of the filters that are already applied
        val tempFilter = ExpensePendingTabFragment.filterState.value
            ?.filter { it.checked }
            ?: emptyList()
        // Only entries checked in the saved state are restored, and a null state restores nothing.
        // Category, AmountRange and Status entries are matched by equality, so a saved entry with
        // no equal entry here sets nothing.
        tempFilter.forEach {
            when(it.group) {
                AmountFilterType.Category -> {
                    filterOptions.firstOrNull { filter -> filter == it }?.checked =
                        true
                }
                // Both ends of a Pair are converted to Long, e.g. Pair(100, 500) passes 100L and
                // 500L to DateRangeBinder. Non-Pair content skips the binder.
                AmountFilterType.AmountRange -> {
                    filterOptions.firstOrNull { filter -> filter == it }?.checked =
                        true
                    (it.content as? Pair<*, *>)?.let { (from, to) ->
                        withViewBinding(DateRangeBinder(it, this,
                            (from as Number).toLong(), (to as Number).toLong()))
                    }
                }
               AmountFilterType.Status -> {
                   filterOptions.firstOrNull { filter -> filter == it }?.checked =
                       true
               }
                // These groups are not looked up in filterOptions; their binder receives the saved
                // entry itself.
                AmountFilterType.Transaction -> {
                    withViewBinding(FilterCheckboxBinder(it, this, 1))
                }
                AmountFilterType.PaOnlyExpense -> {
                    withViewBinding(FilterCheckboxBinder(it, this, 2))

                }
                AmountFilterType.Date -> {
                    withViewBinding(FilterPredicates.checkExpenseAction)
                }
                else -> {}
            }

        }
        // The status list is redrawn only when at least one Status entry is checked.
        if(filterOptions.isNotEmpty() && filterOptions.firstOrNull { it.checked && it.group == AmountFilterType.Status } != null)
            viewBinding.rvStatus.adapter?.notifyDataSetChanged()
        refreshFilters()
    }

    /**
     * Parses this date string with [inputPattern] and formats it with [outputPattern]
     */
    fun String.formatDate(inputPattern: String, outputPattern: String): String? {
        // Both formats use the default locale, and parse throws ParseException on text that does
        // not match inputPattern.
        val inputFormat = SimpleDateFormat(inputPattern)
        val outputFormat = SimpleDateFormat(outputPattern)
        val date: Date? = inputFormat.parse(this)
        return date?.let { outputFormat.format(it) }
    }

    companion object {
        /** The sheet's addOrToggleFilter in the form the checkbox actions call. */
        @JvmStatic
        fun addOrToggleFilter(fragment: FilterFragment, checked: Boolean, code: String, title: String, group: AmountFilterType) =
            fragment.addOrToggleFilter(checked, code, title, group)

        /** [date] parsed with [inputPattern] and formatted with [outputPattern] (see String.formatDate). */
        fun formatDate(date: String, inputPattern: String, outputPattern: String): String =
            SimpleDateFormat(outputPattern).format(SimpleDateFormat(inputPattern).parse(date))

        /**
         * Build query filter from the checked filters
         */
        fun buildFilterQuery() {
            // This builds from the shared filterState rather than any fragment's filterOptions,
            // and a null state means no filters.
            val tempFilter = ExpensePendingTabFragment.filterState.value ?: emptyList()
            val filterQuery = ExpensePendingTabFragment.pendingData
            val filters: MutableList<String> = ArrayList()

            // Parts are added in a fixed order: amount, category, status, transaction, PA-only,
            // then date. A group with nothing checked adds an empty string.
            collectFilterParts(
                filters = tempFilter,
                type = AmountFilterType.AmountRange,
                filterKey = "meta.expense.transactionAmount.amount_BETWEEN_",
                valueDelimiter = ":",
                onResult = { filters.add(it) }
            )

            collectCheckedParts(
                filters = tempFilter,
                type = AmountFilterType.Category,
                filterKey = "meta.expense.splits.categoryId_IN_",
                onResult = { filters.add(it) }
            )

            collectCheckedParts(
                filters = tempFilter,
                type = AmountFilterType.Status,
                filterKey = "meta.expense.derivedStatus_IN_",
                onResult = { filters.add(it) }
            )

            collectCheckedParts(
                filters = tempFilter,
                type = AmountFilterType.Transaction,
                filterKey = "meta.expense.typeOfExpense_IN_",
                onResult = { filters.add(it) }
            )

            collectCheckedParts(
                filters = tempFilter,
                type = AmountFilterType.PaOnlyExpense,
                filterKey = "meta.expense.nextApproverId_IN_",
                onResult = { filters.add(it) }
            )

            // Only the first checked Date entry is used. Non-Pair content becomes Pair(0L, 0L),
            // and a from of 0 adds nothing. For example, from 1000 and to 2000 adds
            // meta.expense.authTimestampMillis_BETWEEN_1000,2000.
            tempFilter.firstOrNull { it.group == AmountFilterType.Date && it.checked }?.let { expense ->
                expense.content?.let { content ->
                    val (from, to) = content as? Pair<*, *> ?: Pair(0L, 0L)
                    val dateFrom = (from as Number).toLong()
                    val dateTo = (to as Number).toLong()
                    if (dateFrom != 0L) {
                        val dateRange = "meta.expense.authTimestampMillis_BETWEEN_$dateFrom,$dateTo"
                        filters.add(dateRange)
                    }
                }
            }
            // Empty parts are dropped before joining, e.g. ["", "a", "b"] gives a_AND_b, which is
            // passed to withPrefix with _AND_. With no parts, an empty string is published.
            val convertedFilters = filters.filter { it.isNotEmpty() }.joinToString("_AND_")
            filterQuery.setValue(
                if (convertedFilters.isNotEmpty())
                    convertedFilters.withPrefix(
                        "_AND_"
                    ) else ""
            )
        }

        fun collectFilterParts(
            filters: List<ExpenseFilter>,
            type: AmountFilterType,
            filterKey: String,
            valueDelimiter: String,
            onResult: (String) -> Unit
        ): String {
            // Checked entries of the group are mapped by ExpenseFilterApiKeyMapper and joined,
            // e.g. mapped values x and y give filterKey plus x,y with a comma, or x:y with a
            // colon.
            val filterParts = filters.filter {
                it.group == type && it.checked
            }.joinToString(valueDelimiter, transform = ExpenseFilterApiKeyMapper)

            val result = if (filterParts.isEmpty()) {
                ""
            } else {
                "$filterKey$filterParts"
            }

            // The result reaches onResult even when it is empty, and it is also returned.
            onResult(result)
            return result
        }

        private fun collectCheckedParts(
            filters: List<ExpenseFilter>,
            type: AmountFilterType,
            filterKey: String,
            onResult: (String) -> Unit
        ) {
            // This fixes a comma delimiter for list groups; in this file, only the amount range
            // calls collectFilterParts directly, with a colon.
            collectFilterParts(
                filters = filters,
                type = type,
                filterKey = filterKey,
                valueDelimiter = ",",
                onResult = onResult
            )
        }
    }
}
