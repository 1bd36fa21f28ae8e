/*
 * Maps status strings to constants, ignoring case, and falls back to UNKNOWN.
 */
package com.evravex.renlavex.data.enums

enum class AccountBoardingStatusType(val status: String) {
    CLOSED("CLOSED"), UNKNOWN("");

    override fun toString(): String {
        return status
    }

    companion object {
        /**
         * A null input becomes the text "null", which matches no status, so the result is UNKNOWN.
         */
        fun parse(input: String?): AccountBoardingStatusType {
            for (type in values()) {
                if (type.status.equals(input.toString(), ignoreCase = true)) return type
            }
            return UNKNOWN
        }
    }
}
