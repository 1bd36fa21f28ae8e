/*
 * Plain holder of four nullable strings, one per validation rule name; equality compares all four.
 */
package com.evravex.renlavex.data

data class CardProfileFieldError(
    val pattern: String?,
    val minLength: String?,
    val required: String?,
    val invalid: String?
)
