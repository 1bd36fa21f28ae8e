/*
 * Pairs a network type with its wallet ids; the list defaults to empty, not null.
 */
package com.evravex.renlavex.data

data class WalletIdResponse(
    var networkType: String? = null,
    var walletIds: ArrayList<WalletIds> = ArrayList()
)
