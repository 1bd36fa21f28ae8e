/*
 * Names operation modes whose strings equal their entry names, except UNKNOWN, which has an empty
 * string.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums

enum class VirtualCardOperationType(val operationType: String) {
    Create("Create"),
    View("View"),
    Review("Review"),
    UpdateReview("UpdateReview"),
    Update("Update"),
    IsVirtualCardFlow("IsVirtualCardFlow"),
    UNKNOWN("")
    ;

    override fun toString(): String {
        return operationType
    }

    companion object {
        /**
         * Because names and strings match, "update" gives Update and "isvirtualcardflow" gives
         * IsVirtualCardFlow; null becomes "null" and returns UNKNOWN.
         */
        fun parse(operationType: String?): VirtualCardOperationType {
            for (value in entries) {
                if (value.toString().equals(operationType.toString(), true)) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
