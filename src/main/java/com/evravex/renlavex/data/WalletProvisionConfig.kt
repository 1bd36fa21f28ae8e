/*
 * Holds a list of configurations, empty by default, and a nullable page token.
 */
package com.evravex.renlavex.data

data class WalletProvisionConfig(
    var configurations: ArrayList<Configurations> = ArrayList(),
    var nextPageToken: String? = null
)
