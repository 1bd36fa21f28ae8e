/*
 * Holds one wallet id with its pay type, both nullable and null by default.
 */
package com.evravex.renlavex.data

data class WalletIds(var walletId: String? = null, var walletPayType: String? = null)
