/*
 * Status constants; parse returns the constant whose name matches the input ignoring case, else
 * UNKNOWN.
 */
package com.evravex.renlavex.data.enums

enum class TxnStatus {
    PENDING, COMPLETE, CANCELLED, FAILED, TIMEDOUT, UNRECOGNIZED, UNKNOWN;

    companion object {
        /**
         * Example: "timedout" returns TIMEDOUT, while "timed out" returns UNKNOWN.
         */
        fun parse(error: String): TxnStatus {
            for (status in values()) {
                if (status.name.equals(error, ignoreCase = true)) return status
            }
            return UNKNOWN
        }
    }
}
