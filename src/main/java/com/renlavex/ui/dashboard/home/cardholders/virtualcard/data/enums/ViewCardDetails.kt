/*
 * Maps action strings to the card detail being requested.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums

enum class ViewCardDetails(val actionType: String) {
    GET_CVV("view-key"),
    GET_FULL_CARD_NUMBER("view-token"),
    UNKNOWN("");
    override fun toString(): String {
        return actionType
    }
    companion object {
        /**
         * The input is compared with actionType ignoring case, so "VIEW-KEY" gives GET_CVV; null
         * or an unmatched value returns UNKNOWN.
         */
        fun parse(actionType: String?): ViewCardDetails {
            for (value in entries) {
                if (value.toString().equals(actionType.toString(), true)) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
