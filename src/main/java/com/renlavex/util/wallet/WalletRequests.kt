/*
 * Numbers wallet requests by provider: the Google_ constants use 1xxx ids, the Samsung_ constants
 * 2xxx, and the Common_ constants 3xxx.
 */
package com.renlavex.util.wallet

/**
 * Each constant carries a distinct numeric ID in its provider's range.
 */
enum class WalletRequests(
    val ID: Int,
) {

    Google_CreateWallet(1100),
    Google_PushTokenize(1200),
    Google_WalletInformation(1300),
    Google_TokenPending(1400),
    Samsung_CreateWallet(2100),
    Samsung_PushToken(2200),
    Samsung_WalletInformation(2300),
    Common_WalletInfo(3000),
    Common_DefaultWallet(3100), ;

}
