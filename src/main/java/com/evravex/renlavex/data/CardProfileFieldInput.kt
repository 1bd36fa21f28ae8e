/*
 * Holds one field's input settings, all nullable; options is a nullable list that may also contain
 * null CardProfileFieldOption entries.
 */
package com.evravex.renlavex.data

data class CardProfileFieldInput(
    val contexts: List<String?>?,
    val placeholder: String?,
    val type: String?,
    val minLength: Int?,
    val maxLength: Int?,
    val options: List<CardProfileFieldOption?>?,
    val regEx: String?
)
