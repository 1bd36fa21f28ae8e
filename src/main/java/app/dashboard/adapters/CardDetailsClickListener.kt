/*
 * Routes a tap on a card-details control to the card list adapter's callback, along with the row
 * position, the virtual account and a detail action type. The action code fixed at construction
 * picks the type: 0 maps to CVV_CVC_NUMBER, 1 to CARD_NUMBER, 2 to COPY_CVV, and any other value
 * to COPY_CARD_NUMBER.
 */
package app.dashboard.adapters

import android.view.View
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType
import com.evravex.renlavex.data.VirtualAccount
import app.cardholder.actions.CardDetailsActionHandler

class CardDetailsClickListener(
    private val owner: CardListAdapter,
    private val position: Int,
    private val account: VirtualAccount,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The adapter's callback is cast to CardDetailsActionHandler on every tap, so a callback
        // of any other type throws ClassCastException here.
        when (action) {
            0 -> {
                (owner.callback as CardDetailsActionHandler).invoke(
                    position,
                    ViewCardDetailsActionType.CVV_CVC_NUMBER,
                    account
                )
            }

            1 -> {
                (owner.callback as CardDetailsActionHandler).invoke(
                    position,
                    ViewCardDetailsActionType.CARD_NUMBER,
                    account
                )
            }

            2 -> {
                (owner.callback as CardDetailsActionHandler).invoke(
                    position,
                    ViewCardDetailsActionType.COPY_CVV,
                    account
                )
            }

            else -> {
                (owner.callback as CardDetailsActionHandler).invoke(
                    position,
                    ViewCardDetailsActionType.COPY_CARD_NUMBER,
                    account
                )
            }
        }
    }
}
