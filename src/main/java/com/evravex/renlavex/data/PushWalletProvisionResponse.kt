package com.evravex.renlavex.data

/**
 * Response for Push Wallet data
 *
 */
data class PushWalletProvisionResponse(
    var id: String? = null,
    var correlationId: String? = null,
    var statusCode: String? = null,
    var passthruToIdiSdk: String? = null
)
