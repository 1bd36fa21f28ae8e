/*
 * Holds a request id, a required status and a details list; only position is mutable, defaulting
 * to zero.
 */
package com.evravex.renlavex.data

data class GenerateEStatementResponse(
    val requestId: String? = "",
    val status: GenerateEStatementStatus,
    val estatementDetails: List<GenerateEStatementDetails>,
    var position: Int? = 0
)
