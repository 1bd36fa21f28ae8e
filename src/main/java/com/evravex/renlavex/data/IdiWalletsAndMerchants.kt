/*
 * Holds a wallet lookup result: three separate wallet lists plus an optional correlation id and
 * status code.
 */
package com.evravex.renlavex.data

import java.util.ArrayList

/**
 * The list fields default to empty lists and are non-null.
 */
data class IdiWalletsAndMerchants(
        var correlationId: String? = null,
        var eligibleOnFileWallets: ArrayList<EligibleOnFileWallets> = arrayListOf(),
        var existingOnFileWallets: ArrayList<ExistingOnFileWallets> = arrayListOf(),
        var onDeviceWallets: ArrayList<OnDeviceWallets> = arrayListOf(),
        var statusCode: String? = null
)
