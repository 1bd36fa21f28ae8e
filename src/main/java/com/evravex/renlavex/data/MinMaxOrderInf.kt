/*
 * Formats an item's min and max bounds: when max exceeds min, as a 'min - max' span, otherwise as
 * an open '> min'.
 */
package com.evravex.renlavex.data

import app.dashboard.callbacks.UiUtils

interface MinMaxOrderInf {
    val order: Int
    val min: Int
    val max: Int

    /**
     * Currency is placed before each number: "$", 10, 20 gives "$10 - $20".
     */
    fun currencyRange(currency: String): String {
        return if (max > min) String.format(
            "$currency%d - $currency%d", min,
            max
        ) else String.format("> $currency%d", min)
    }

    fun currencyRangeFormat(uiUtils: UiUtils): String {
        return if (max > min) String.format(
            "%s - %s",
            uiUtils.formatAmount(min),
            uiUtils.formatAmount(max)
        ) else String.format("> %s", uiUtils.formatAmount(min))
    }

    fun currencyRangeFormatWithNoDecimal(uiUtils: UiUtils): String {
        return if (max > min) String.format(
            "%s - %s",
            uiUtils.formatAmount(min),
            uiUtils.formatAmount(max)
        ) else String.format("> %s", uiUtils.formatAmount(min))
    }

    /**
     * Bounds 100 and 500 give "100,500"; if max is not above min, just "100".
     */
    val rangeCode: String
        get() = if (max > min) "$min,$max" else "" + min
}
