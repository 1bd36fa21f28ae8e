package com.evravex.renlavex.data

/**
 * Implementers must give a non-null name, the only member required here.
 */
interface LocationDetails{
    val name: String
}
