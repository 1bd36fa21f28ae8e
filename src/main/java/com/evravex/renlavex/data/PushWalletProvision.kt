/*
 * Groups nullable card, user, tenant, device and status fields for push wallet provisioning; every
 * field defaults to null except idiPushProvisionDetails, which starts as a new instance.
 */
package com.evravex.renlavex.data

data class PushWalletProvision(
    var encryptedCardNumber: String? = null,
    var userId: String? = null,
    var companyId: String? = null,
    var fiSymbol: String? = null,
    var tenantSymbol: String? = null,
    var deviceType: String? = null,
    var deviceId: String? = null,
    var osVersion: String? = null,
    var walletPayType: String? = null,
    var status: String? = null,
    var correlationId: String? = null,
    var idiPushProvisionDetails: IdiPushProvisionDetails? = IdiPushProvisionDetails(),
    var uniqueWalletId: String? = null
)
