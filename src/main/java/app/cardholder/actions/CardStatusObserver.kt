/*
 * Applies a card status update: it copies the new status into the listed account, refreshes that
 * row, publishes a frozen-card message to the session and dismisses the dialog.
 */
package app.cardholder.actions

import android.app.Dialog
import androidx.lifecycle.Observer
import com.evravex.renlavex.R
import com.evravex.renlavex.data.VirtualAccount

class CardStatusObserver(
    private val position: Int,
    private val dialog: Dialog,
    private val source: VirtualAccount,
    private val presenter: VirtualCardFragment,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The value must be a non-null VirtualAccount, and only its cardStatus and cardLastFour
        // are read.
        val virtualAccount = value as VirtualAccount
        source.data.cardStatus = virtualAccount.data.cardStatus
        presenter.adapter.notifyItemChanged(position, source)
        // Scoped screens get the same text, paired with true, on cardStatusMessage.
        if (!presenter.isCardholderScoped) {
            presenter.sessionContext.virtualCardDashboardStatus.value =
                presenter.getString(R.string.card_frozen_message, virtualAccount.data.cardLastFour)
        } else {
            val msg = presenter.getString(R.string.card_frozen_message, virtualAccount.data.cardLastFour)
            presenter.sessionContext.cardStatusMessage.value = Pair(
                msg,
                true,
            )
        }
        dialog.dismiss()
    }
}
