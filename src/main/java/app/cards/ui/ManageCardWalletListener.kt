/*
 * Turns wallet outcomes into updates on the manage-card fragment's live data and fields. Failures
 * set either the pending or the lost-stolen flag, and successes first cancel the fragment's job
 * and then store a token or post a title with a flag.
 */
package app.cards.ui

import com.evravex.renlavex.R
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.renlavex.util.wallet.Wallet
import com.renlavex.util.wallet.WalletRequests
import kotlinx.coroutines.cancel

class ManageCardWalletListener(val fragment: ManageCardFragment) : Wallet.ReportListener {
    override val context: Context
        get() {
            return fragment.dashBoardActivity
        }

    override fun onFailureForWallets(errorCode: Wallet.ErrorCodes, bundle: Bundle) {
        Log.d("Wallet:" + errorCode.name, bundle.toString())
        // Matching uses enum ordinals, so it depends on the declaration order of
        // Wallet.ErrorCodes; only ordinal 5 sets the lost-stolen flag, and every other code sets
        // pending.
        when (errorCode.ordinal) {
            6, 0 ->
                fragment.pendingLiveData.value = true
            5 ->
                fragment.lostStolenLiveData.value = true
            else ->
                fragment.pendingLiveData.value = true
        }
    }

    override fun onSuccessForWallets(requestCode: WalletRequests, bundle: Bundle) {
        // The job is cancelled for every request code, including ones that change nothing else.
        fragment.job.cancel(null)
        // This is read for every code but stored only for the wallet-information request.
        val passthroughToken = bundle.getString("Passthrough_WalletInfo")
        when (requestCode) {
            WalletRequests.Google_WalletInformation -> fragment.walletPassTokenText = passthroughToken
            WalletRequests.Google_TokenPending -> fragment.walletTokenText = bundle.getString("Google_PendingVerificationToken")
            WalletRequests.Google_PushTokenize ->
                fragment.creditLimitLiveData.value = Pair(fragment.getString(R.string.pulling_info_title), true)
            else -> {}
        }
    }
}
