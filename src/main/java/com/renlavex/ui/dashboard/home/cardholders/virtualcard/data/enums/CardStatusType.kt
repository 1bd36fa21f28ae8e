/*
 * Maps status strings, both states and actions, to entries.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums

enum class CardStatusType(val status: String) {
    LOCKED("Locked"),
    ACTIVE("Active"),
    CLOSED("Closed"),
    UNLOCK("unlock"),
    LOCK("lock"),
    CLOSE("close"),
    UNKNOWN("");

    override fun toString(): String {
        return status
    }

    companion object {
        /**
         * Matching is on the whole string ignoring case, so "LOCK" gives LOCK and "locked" gives
         * LOCKED; anything else returns UNKNOWN.
         */
        fun parse(status: String?): CardStatusType {
            for (value in entries) {
                if (value.toString().equals(status.toString(), true)) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
