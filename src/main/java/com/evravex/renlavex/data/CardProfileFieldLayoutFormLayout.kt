/*
 * Like the card profile layout record, but carries footer in place of rowClasses.
 */
package com.evravex.renlavex.data

data class CardProfileFieldLayoutFormLayout(
    val newRow: Boolean?,
    val colWidth: Int?,
    val itemClasses: String?,
    val footer: String?
)
