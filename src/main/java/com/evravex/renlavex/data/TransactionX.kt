/*
 * Serializable pair of string limits: maximum months and minimum date.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class TransactionX(
    val MAX_NUMBER_OF_MONTHS: String,
    val MIN_DATE: String
) : Serializable
