/*
 * Layout values that are all nullable; the constructor has no defaults, so every argument must be
 * passed.
 */
package com.evravex.renlavex.data

data class CardProfileFieldLayoutCardProfile(
    val newRow: Boolean?,
    val colWidth: Int?,
    val rowClasses: String?,
    val itemClasses: String?
)
