/*
 * Six nullable wallet fields, each defaulting to null, so a no-argument instance is possible;
 * unlike its neighbours, it is not marked Serializable.
 */
package com.evravex.renlavex.data

data class ExistingOnFileWallets(
    var assetId: String? = null,
    var consumerFacingEntityName: String? = null,
    var sequenceNumber: Int? = null,
    var walletId: String? = null,
    var walletType: String? = null,
    var tokenReferenceID: String? = null
)
