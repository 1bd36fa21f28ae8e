/*
 * Holds a serializable phone number whose display string skips a null number and a null or empty
 * extension, e.g. "555".
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class PhoneNumber(
    var extension: String? = null,
    var number: String? = null,
    var type: String? = null
) : Serializable {

    /**
     * Phone number format: <number> - <extension>
     */

    val phoneNumber: String
        get() =
            listOfNotNull(number, extension?.takeIf { it.isNotEmpty() }).joinToString(" - ")
}
