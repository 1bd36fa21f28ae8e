/*
 * Wraps a single required string field named MAX_NUMBER_OF_RANGES.
 */
package com.evravex.renlavex.data

data class AvaialbleCreditLimit(
        val MAX_NUMBER_OF_RANGES: String
)
