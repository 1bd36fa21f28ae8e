package com.evravex.renlavex.data

import G9.s_2

enum class NotificationType(private val text: String) {
    ACTIONABLE("ACTIONABLE"),
    /**
     * The texts are short codes, so toString gives "E", not "ESCALATED".
     */
    ESCALATED("E"),
    INFORMATIONAL("INFO"),
    SUBMITTED("S"),
    UNKNOWN("");

    override fun toString(): String {
        return text
    }

    companion object {
        // First entry whose text matches the input, otherwise UNKNOWN.
        @JvmStatic
        fun parse(input: String?) =
            entries.firstOrNull { s_2.Z(it.text, input.toString(), false) } ?: UNKNOWN
    }
}
