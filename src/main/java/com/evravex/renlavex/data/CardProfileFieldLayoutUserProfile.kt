/*
 * Smallest layout record, with only nullable newRow, colWidth and itemClasses, compared by value.
 */
package com.evravex.renlavex.data

data class CardProfileFieldLayoutUserProfile(
    val newRow: Boolean?,
    val colWidth: Int?,
    val itemClasses: String?
)
