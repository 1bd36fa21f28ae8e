/*
 * Holds a country's name and code as a LocationDetails value.
 */
package com.evravex.renlavex.data

/**
 * Equality and hashing as a data class use both name and code.
 */
data class CountryDetails (
        override val name: String,
        override val code: String
    ) : LocationDetails
