/*
 * Mutable record of six nullable wallet fields, all null by default, with data-class equality and
 * copying.
 */
package com.evravex.renlavex.data

data class OnDeviceWallets(
    var assetId: String? = null,
    var consumerFacingEntityName: String? = null,
    var sequenceNumber: Int? = null,
    var walletId: String? = null,
    var issuerPanReferenceIdNeeded: Boolean? = null,
    var returnUriNeeded: Boolean? = null
)
