/*
 * After four seconds, resets the copied-number flag and redraws the row, passing the account as
 * payload; cancellation first skips both.
 */
package app.cardholder.actions

import com.evravex.renlavex.data.VirtualAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.refreshVirtualAccount(
    virtualAccount: VirtualAccount, cardholderFragment: VirtualCardFragment, position: Int
) {
    delay(4000L)
    virtualAccount.data.isCardNumberCopied = false
    cardholderFragment.adapter.notifyItemChanged(position, virtualAccount)
}
