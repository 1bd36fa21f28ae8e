/*
 * Groups one wallets-and-merchants record with a list of assets; both default to new instances.
 */
package com.evravex.renlavex.data

import java.util.ArrayList

data class WalletAndAssets (
    var idiWalletsAndMerchants: IdiWalletsAndMerchants? = IdiWalletsAndMerchants(),
    var idiAssets: ArrayList<IdiAssets> = arrayListOf()
)
