/*
 * Maps notification status codes to enum entries; toString returns the code and parse turns a code
 * back into an entry.
 */
package com.evravex.renlavex.data

enum class NotificationStatus(private val text: String) {
    A("A"),
    D("D"),
    N("N"),
    E("E"),
    P("P"),
    APPROVED("APPROVED"),
    DECLINED("DECLINED"),
    ESCALATED("ESCALATED"),
    NEW("NEW"),
    PARTLY_APPROVED("PARTLY_APPROVED"),
    /**
     * The code differs from the name, so parse("REQUESTED") gives UNKNOWN while parse("REVIEW")
     * gives REQUESTED.
     */
    REQUESTED("REVIEW"),
    TIMEDOUT("T"),
    F("F"),
    INFO("INFO"),
    /**
     * An empty input string matches this entry's empty text.
     */
    UNKNOWN("");

    override fun toString(): String {
        return text
    }

    /**
     * Matching is case-sensitive, and a null input becomes the string "null", which matches
     * nothing and yields UNKNOWN.
     */
    companion object {
        // First entry whose text matches the input, otherwise UNKNOWN.
        @JvmStatic
        fun parse(input: String?) =
            entries.firstOrNull { it.text.equals(input.toString(), false) } ?: UNKNOWN
    }
}
