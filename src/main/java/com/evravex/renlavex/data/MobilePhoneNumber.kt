/*
 * Mutable phone number split into dial code and local part, both nullable.
 */
package com.evravex.renlavex.data

data class MobilePhoneNumber(
    var countryDialInCode: String? = null,
    var areaAndPhoneNumber: String? = null
)
