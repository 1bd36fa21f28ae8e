package app.expense

import com.evravex.renlavex.R

/**
 * The group of an expense filter (ExpenseFilter.group): which part of the query it builds, and
 * the label of the group on a selected filter's chip.
 */
enum class AmountFilterType(val resourceId: Int) {
    Status(R.string.filter_group_status),
    Category(R.string.filter_group_category),
    AmountRange(R.string.amount_range),
    Date(R.string.filter_group_date),
    Transaction(R.string.filter_group_transaction),
    PaOnlyExpense(R.string.filter_group_pa_only),
    Starting(R.string.filter_group_starting),
    Ending(R.string.filter_group_ending),
    Sort(R.string.filter_group_sort)
}

/** The name the filter screens use for the same groups. */
typealias FilterType = AmountFilterType
