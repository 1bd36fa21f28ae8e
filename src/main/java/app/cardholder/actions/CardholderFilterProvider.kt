/*
 * Supplies filter headings and range options to CardholderFilterFragment and resets its state,
 * with kind choosing the job. Kind 3 maps each FilterType to its heading. Kinds 0, 1 and 2 turn
 * the session's meta-config range lists into maps from range code to formatted text. Kind 4 resets
 * and rebuilds the filters, and any other kind clears the adapter's selections. The result type is
 * Any?, so callers must cast the maps themselves.
 */
package app.cardholder.actions

import app.ui.cardflow.CountryCodeFilter
import com.evravex.renlavex.R

/**
 * Builds the filter data of [CardholderFilterFragment] and resets its filters; [kind] selects
 * the action.
 */
class CardholderFilterProvider(
    val fragment: CardholderFilterFragment,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val f = fragment
        return when (kind) {
            // mapOf keeps insertion order, so the headings iterate in exactly this order.
            3 -> mapOf(
                Pair(FilterType.CardStatus, f.getString(R.string.card_status)),
                Pair(FilterType.AccountType, f.getString(R.string.account_type)),
                Pair(
                    FilterType.AvailableCreditRange,
                    f.getString(R.string.available_credit_range),
                ),
                Pair(FilterType.CreditLimitRange, f.getString(R.string.credit_limit_range)),
                Pair(FilterType.CurrentBalanceRange, f.getString(R.string.current_balance_range)))
            // The filters are reset before the apply button and the options are refreshed.
            4 -> {
                f.resetFilters()
                f.updateApplyButton()
                f.buildFilterOptions()
                Unit
            }
            0 -> {
                // A null anywhere along this chain gives an empty map instead of failing. If two
                // items share a rangeCode, associate keeps the later one in sorted order.
                val items = f.sessionContext.metaConfig?.meta?.filters?.account?.availableCreditFilters
                (items ?: emptyList())
                    .sortedWith(CountryCodeFilter(17))
                    .associate { item -> item.rangeCode to item.currencyRangeFormat(f.uiUtils) }
            }
            1 -> {
                // Credit limits use the formatter without decimals, while the other two ranges
                // keep decimals.
                val items = f.sessionContext.metaConfig?.meta?.filters?.account?.creditLimitFilters
                (items ?: emptyList())
                    .sortedWith(CountryCodeFilter(18))
                    .associate { item -> item.rangeCode to item.currencyRangeFormatWithNoDecimal(f.uiUtils) }
            }
            2 -> {
                val items = f.sessionContext.metaConfig?.meta?.filters?.account?.currentBalanceFilters
                (items ?: emptyList())
                    .sortedWith(CountryCodeFilter(19))
                    .associate { item -> item.rangeCode to item.currencyRangeFormat(f.uiUtils) }
            }
            else -> {
                val adapter = f.filterAdapter
                // If there is no adapter yet, nothing is cleared.
                if (adapter != null) {
                    // Sets every index from 0 to items.size - 1 to false; for example, three items
                    // set keys 0, 1 and 2. Keys at or past the list size are left untouched.
                    for (i in 0 until adapter.items.size) {
                        adapter.selectionStates.put(i, false)
                    }
                    // A full refresh redraws every row with its cleared state.
                    adapter.notifyDataSetChanged()
                }
                Unit
            }
        }
    }
}
