/*
 * Pairs an optional response with an optional position, both defaulting to null.
 */
package com.evravex.renlavex.data

data class GenerateEStatementUpdateModel(
    val response: GenerateEStatementResponse? = null,
    val position: Int? = null
)
