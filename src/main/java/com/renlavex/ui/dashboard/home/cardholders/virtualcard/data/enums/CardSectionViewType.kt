/*
 * Maps view type strings to entries; toString returns the lowercase viewType.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums

enum class CardSectionViewType(val viewType: String) {
    DIVIDER("divider"),
    RADIO("radio"),
    TEXT("text"),
    CURRENCY("currency"),
    DATE_PICKER("datepicker"),
    MULTI_OPTION("multioption"),
    UNKNOWN("");

    override fun toString(): String {
        return viewType
    }

    companion object {
        /**
         * The scan compares viewType ignoring case, so "DatePicker" gives DATE_PICKER, while
         * "DATE_PICKER" or null matches nothing and returns UNKNOWN.
         */
        fun parse(viewType: String?): CardSectionViewType {
            for (value in entries) {
                if (value.toString().equals(viewType.toString(), true)) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
