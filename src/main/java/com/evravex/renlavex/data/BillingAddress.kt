/*
 * Mutable holder for billing address parts, each nullable and null by default.
 */
package com.evravex.renlavex.data

data class BillingAddress(
    var line1: String? = null,
    var line2: String? = null,
    var city: String? = null,
    var state: String? = null,
    var country: String? = null,
    var postalCode: String? = null
)
