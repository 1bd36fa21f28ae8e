/*
 * Same shape as WalletIdResponse: nullable network type plus a wallet id list, empty by default.
 */
package com.evravex.renlavex.data

data class networkTypeWalletId(var networkType: String? = null, var walletIds: ArrayList<WalletIds> = ArrayList())
