package app.cardholder.actions

import com.evravex.renlavex.data.VirtualAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Clears the CVV-copied flag of [account] after four seconds and refreshes its item.
 */
class CvvResetCoroutine(
    val account: VirtualAccount,
    val owner: VirtualCardFragment,
    val position: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 4,000 ms is four seconds. If the scope is cancelled during the delay, the flag is never
        // reset.
        delay(4_000)
        account.data.isCVVCopied = false
        // position is fixed when the coroutine is created.
        owner.adapter.notifyItemChanged(position, scope)
    }
}
