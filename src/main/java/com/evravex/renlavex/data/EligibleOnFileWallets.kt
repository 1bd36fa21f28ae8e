/*
 * Data holder for one wallet entry; every field is nullable and defaults to null, so partial JSON
 * fits.
 */
package com.evravex.renlavex.data

data class EligibleOnFileWallets(
    var assetId: String? = null,
    var consumerFacingEntityName: String? = null,
    var sequenceNumber: Int? = null,
    var walletId: String? = null,
    var walletType: String? = null,
    var issuerPanReferenceIdNeeded: Boolean? = null,
    var returnUriNeeded: Boolean? = null
)
