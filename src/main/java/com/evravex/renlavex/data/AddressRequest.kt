/*
 * Carries the list-based address fields of Address without streetAddress or postalCode;
 * description and indicator are val, so they are set only at construction.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class AddressRequest(
    var addressType: String? = null,
    var city: ArrayList<String>? = null,
    var country: String? = null,
    var state: String? = null,
    var streetAddressLine: ArrayList<String>? = null,
    var zipCode: String? = null,
    val addressDescription: String? = null,
    val addressIndicator: String? = null
) : Serializable {}
