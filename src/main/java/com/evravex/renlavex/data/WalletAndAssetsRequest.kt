/*
 * Groups nullable request fields, all null by default, so a caller sets only those it has.
 */
package com.evravex.renlavex.data

data class WalletAndAssetsRequest(
    var encryptedCardNumber: String? = null,
    var correlationId: String? = null,
    var userId: String? = null,
    var companyId: String? = null,
    var deviceType: String? = null,
    var fiSymbol: String? = null,
    var tenantSymbol: String? = null
)
