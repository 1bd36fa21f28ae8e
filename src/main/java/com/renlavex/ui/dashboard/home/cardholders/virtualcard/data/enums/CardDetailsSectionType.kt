/*
 * Maps section type strings to entries.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums

enum class CardDetailsSectionType(val viewType: String) {
    INVOICE("invoice"),
    MERCHANT_DETAILS("merchantDetails"),
    MERCHANT_CATEGORY_CODE("mccCode"),
    UNKNOWN("");

    override fun toString(): String {
        return viewType
    }

    companion object {
        /**
         * The match is case-insensitive against viewType, not the entry name, so "MCCCODE" gives
         * MERCHANT_CATEGORY_CODE; a null input becomes "null" and falls to UNKNOWN.
         */
        fun parse(viewType: String?): CardDetailsSectionType {
            for (value in entries) {
                if (value.toString().equals(viewType.toString(), true)) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
