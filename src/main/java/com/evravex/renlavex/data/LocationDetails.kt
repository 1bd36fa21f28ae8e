package com.evravex.renlavex.data

/**
 * Implementers must give a non-null name and code.
 */
interface LocationDetails{
    val name: String
    val code: String
}
