/*
 * Pairs a report list item with a checked flag that starts false.
 */
package com.evravex.renlavex.data

data class ReportListItemWrapper(
    val reportListItem: ReportListItem? = null,
    var isChecked: Boolean = false
)
