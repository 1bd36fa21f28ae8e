/*
 * Wraps one MAX_NUMBER_OF_RANGES value, kept as text, for the credit limit.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class AccountCreditLimit(
    val MAX_NUMBER_OF_RANGES: String
) : Serializable
