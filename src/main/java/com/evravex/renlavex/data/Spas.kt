/*
 * Holds three nullable string values, all null by default.
 */
package com.evravex.renlavex.data

data class Spas(
        var agent: String? = null,
        var prin: String? = null,
        var sys: String? = null,


        )
