/*
 * Maps notification type codes to entries, with the same parse and toString round trip as the
 * status enum.
 */
package com.evravex.renlavex.data

enum class NotificationType(private val text: String) {
    ACTIONABLE("ACTIONABLE"),
    ESCALATED("E"),
    INFORMATIONAL("INFO"),
    SUBMITTED("S"),
    /**
     * Example: parse("S") gives SUBMITTED, and parse("s") gives UNKNOWN because case must match.
     */
    UNKNOWN("");

    override fun toString(): String {
        return text
    }

    companion object {
        // First entry whose text matches the input, otherwise UNKNOWN.
        @JvmStatic
        fun parse(input: String?) =
            entries.firstOrNull { it.text.equals(input.toString(), false) } ?: UNKNOWN
    }
}
