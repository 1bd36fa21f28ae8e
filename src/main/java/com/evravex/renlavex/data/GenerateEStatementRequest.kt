/*
 * Pairs a client id with a statement date, both defaulting to empty strings.
 */
package com.evravex.renlavex.data

data class GenerateEStatementRequest(
    val clientId: String? = "",
    val statementDate: String? = ""
)
