/*
 * Wraps one MAX_NUMBER_OF_RANGES value, kept as text, for available credit.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class AccountAvaialbleCreditLimit(
    val MAX_NUMBER_OF_RANGES: String
) : Serializable
