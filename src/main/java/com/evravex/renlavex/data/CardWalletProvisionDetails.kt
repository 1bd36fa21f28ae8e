/*
 * Holds thirteen nullable, mutable String properties that all default to null, so an instance can
 * be created empty and then filled in one field at a time.
 */
package com.evravex.renlavex.data

data class CardWalletProvisionDetails(
    var id: String? = null,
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
    var updatedBy: String? = null,
    var updatedDtm: String? = null
)
