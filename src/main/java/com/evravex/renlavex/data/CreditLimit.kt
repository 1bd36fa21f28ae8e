/*
 * Wraps one string value under the MAX_NUMBER_OF_RANGES field name.
 */
package com.evravex.renlavex.data

data class CreditLimit(val MAX_NUMBER_OF_RANGES: String)
