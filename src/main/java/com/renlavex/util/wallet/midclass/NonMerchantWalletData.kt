/*
 * Wraps one NonMerchantWallet under either the Google field or the Samsung field, depending on the
 * wallet type.
 */
package com.renlavex.util.wallet.midclass

import com.renlavex.util.wallet.Wallet

class NonMerchantWalletData(
    nonMerchantWallet: NonMerchantWallet,
    walletType:Wallet.WalletType
    ) {
    var googleAppWalletData: NonMerchantWallet? = null
    var samsungAppWalletData: NonMerchantWallet? = null

    init {
        // Any type other than Google, not only Samsung, is stored as Samsung data.
        if (walletType == Wallet.WalletType.Google) {
            googleAppWalletData = nonMerchantWallet
        } else {
            samsungAppWalletData = nonMerchantWallet
        }
    }
}
