/*
 * An outcome flag, a reason and codes, with every field nullable and defaulting to null.
 */
package com.evravex.renlavex.data

data class GenerateEStatementStatus(
    val success: Boolean? = null,
    val reason: String? = null,
    val code: String? = null,
    val numericCode: Int? = null,
    val codeDictionary: String? = null
)
