/*
 * Holds a flat serializable address and formats up to two streets and the first city onto two
 * lines.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Addresses : Serializable {
    var cities: List<String>? = null
    var country: String? = null
    var state: String? = null
    var streets: List<String>? = null
    var zipCode: String? = null

    /**
     * Null parts drop out and spaces join the rest, so streets ["1 Main"] and city "Oslo" give "1
     * Main \n Oslo".
     */
    val fullAddress: String
        get() = listOfNotNull(
            streets?.firstOrNull(),
            streets?.getOrNull(1),
            "\n",
            cities?.firstOrNull(),
            state,
            zipCode,
            country,
        ).joinToString(" ")

}
