/*
 * Holds the card delivery method, an untyped domain list and the default credit limit.
 */
package com.evravex.renlavex.data

data class CompanySettings(
    val cardDeliveryMethod: String,
    val companyDomains: List<Any>,
    val defaultCreditLimit: Double
)
