/*
 * Holds card wallet provision details, empty by default, and a nullable page token.
 */
package com.evravex.renlavex.data

data class WalletProvisionDetails(
    var cardWalletProvisionDetails: ArrayList<CardWalletProvisionDetails> = ArrayList(),
    var nextPageToken: String? = null
)
