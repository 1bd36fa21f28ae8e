/*
 * Reacts to LiveData results for rows of a card list, with the behaviour chosen by operation.
 * Operations 0 and 1 copy a revealed string to the clipboard, mark the account as copied and start
 * a follow-up coroutine. Operation 2 copies a new card status into the row's account, and any
 * other value updates an AccountResponse row on the cardholder screen. Each branch that acts ends
 * by refreshing the adapter item at position, with the changed object as payload.
 */
package app.cardholder.actions

import androidx.lifecycle.Observer
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.VirtualAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class VirtualAccountObserver(
    private val position: Int,
    private val target: Any,
    private val payload: Any,
    private val operation: Int,
) : Observer<Any?> {

    // Observes card status updates for the account at the given position
    constructor(dst: VirtualAccount, presenter: VirtualCardFragment, position: Int) :
        this(
            position = position,
            target = presenter,
            payload = dst,
            operation = 2,
        )

    override fun onChanged(value: Any?) {
        when (operation) {
            0 -> {
                val pin = value as String?
                val presenter = target as VirtualCardFragment
                val dst = payload as VirtualAccount
                if (pin != null) {
                    // When the fragment has no context the clipboard step is skipped, but the
                    // copied flag and the row refresh still happen.
                    presenter.context?.let { (it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", pin)) }
                    dst.data.isCVVCopied = true
                    presenter.adapter.notifyItemChanged(position, dst)
                    // CvvResetCoroutine receives the same account, fragment and position, and runs
                    // on the main thread.
                    CoroutineScope(Dispatchers.Main).launch(block = CvvResetCoroutine(dst, presenter, position))
                }
            }
            1 -> {
                val pin = value as String?
                val presenter = target as VirtualCardFragment
                val dst = payload as VirtualAccount
                if (pin != null) {
                    presenter.context?.let { (it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", pin)) }
                    dst.data.isCardNumberCopied = true
                    presenter.adapter.notifyItemChanged(position, dst)
                    CoroutineScope(Dispatchers.Main).launch { refreshVirtualAccount(dst, presenter, position) }
                }
            }
            2 -> {
                val src = value as VirtualAccount
                val dst = payload as VirtualAccount
                val presenter = target as VirtualCardFragment
                dst.data.cardStatus = src.data.cardStatus
                presenter.adapter.notifyItemChanged(position, dst)
            }
            else -> {
                val src = value as AccountResponse
                // In this branch target holds the AccountResponse and payload holds the fragment,
                // the reverse of the other branches.
                val dst = target as AccountResponse
                val presenter = payload as CardholderFragment
                dst.status = src.status
                // derivedStatus is copied only into an existing cardStatus, and a null source
                // cardStatus clears it.
                if (dst.cardStatus != null) {
                    dst.cardStatus?.derivedStatus = src.cardStatus?.derivedStatus
                }
                presenter.adapter.notifyItemChanged(position, dst)
            }
        }
    }
}
