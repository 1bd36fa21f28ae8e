/*
 * Wraps one MAX_NUMBER_OF_RANGES value, kept as text, for the current balance.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class AccountCurrentBalance(
    val MAX_NUMBER_OF_RANGES: String
) : Serializable
