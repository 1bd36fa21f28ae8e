/*
 * Holds one serializable address and builds two comma-separated display strings, which differ only
 * in where the street comes from.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class Address(
    var addressType: String? = null,
    var city: ArrayList<String>? = null,
    var country: String? = null,
    var state: String? = null,
    var streetAddressLine: ArrayList<String>? = null,
    var zipCode: String? = null,
    var addressDescription: String? = null,
    var addressIndicator: String? = null,
    var streetAddress: String? = null,
    var postalCode: String? = null
) : Serializable {
    val fullAddress: String
        get() {
            // A null list gives null here, which listOfNotNull then skips.
            val street = streetAddressLine?.filter { it.isNotEmpty() }?.joinToString(", ")
            val city = city?.filter {
                it.isNotEmpty()
            }?.joinToString(" ")
            // Empty state, zip and country become null and are skipped: state "CA", zip "",
            // country "US" with no street or city gives "CA, US".
            return listOfNotNull(street, city, state?.ifEmpty { null }, zipCode?.ifEmpty { null }, country?.ifEmpty { null ?: null }).joinToString(", ")
        }

    val merchantFullAddress: String
        get() {
            // Here the street is the single streetAddress, skipped when it is empty.
            val street = streetAddress?.ifEmpty { null }
            val city = city?.filter {
                it.isNotEmpty()
            }?.joinToString(" ")
            return listOfNotNull(street, city, state?.ifEmpty { null }, zipCode?.ifEmpty { null }, country?.ifEmpty { null ?: null }).joinToString(", ")
        }
}
