/*
 * Maps action type strings to entries; toString returns actionType, which can differ from the
 * entry name.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums

enum class ViewCardDetailsActionType(val actionType: String) {
    CARD_NUMBER("card_number"),
    CVV_CVC_NUMBER("cvv_cvc_number"),
    COPY_CVV("copy_cvv_cvc_number"),
    COPY_CARD_NUMBER("copy_card_number"),
    UNKNOWN("");
    override fun toString(): String {
        return actionType
    }
    companion object {
        /**
         * Matching uses actionType, not the name, so "copy_cvv_cvc_number" gives COPY_CVV, while
         * "COPY_CVV" returns UNKNOWN.
         */
        fun parse(actionType: String?): ViewCardDetailsActionType {
            for (value in entries) {
                if (value.toString().equals(actionType.toString(), true)) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
