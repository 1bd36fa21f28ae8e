/*
 * Carries wallet, expiry, contact, nonce and reference values as nullable strings that start null.
 */
package com.evravex.renlavex.data

data class IdiPushProvisionDetails(
    var walletId: String? = null,
    var expiryMonth: String? = null,
    var expiryYear: String? = null,
    var emailAddress: String? = null,
    var mobilePhoneNumber: MobilePhoneNumber? = MobilePhoneNumber(),
    var accountCountry: String? = null,
    var issuerNonce: String? = null,
    var passthruFromIdiSdk: String? = null,
    var issuerPanReferenceId: String? = null,
    var billingAddress: BillingAddress? = BillingAddress(),
    var tokenCardArtImageId: String? = null
)
