/*
 * Suspending extension that hands the pass-through JSON and the fragment's walletCallback to
 * wallet.pushToGoogleWallet; case 19 of ManageCardStateHandler launches it.
 */
package app.cards.ui

import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment

suspend fun ManageCardFragment.pushToGoogleWalletAction(passThruToIdiSdk: String) {
    this.wallet.pushToGoogleWallet(passThruToIdiSdk, walletCallback)
}
