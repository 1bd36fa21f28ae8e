/*
 * Holds one wallet's ids; for a Samsung wallet type the init block copies them into the
 * Samsung-specific fields.
 */
package com.renlavex.util.wallet.midclass

import com.renlavex.util.wallet.Wallet

class NonMerchantWallet(
    var walletId:String?,
    var stableHardwareId: String? = null,
    walletType: Wallet.WalletType
    ) {
    var samsungWalletId: String? = null
    var deviceId: String? = null

    /**
     * Only the Samsung type fills deviceId and samsungWalletId; for other types both stay null.
     */
    init {
        if (walletType == Wallet.WalletType.Samsung) {
            deviceId = stableHardwareId
            samsungWalletId = walletId
        }
    }
}
