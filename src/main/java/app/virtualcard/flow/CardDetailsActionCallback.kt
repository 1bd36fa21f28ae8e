/*
 * Turns a tap into a card details action: mode 0 reports CARD_NUMBER to onAction, and any other
 * mode reports CVV_CVC_NUMBER, so only these two values are ever sent.
 */
package app.virtualcard.flow

import app.lorrirel.CardActionLambda
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType
import kotlin.jvm.internal.Lambda

class CardDetailsActionCallback(
    private val onAction: CardActionLambda,
    private val mode: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> onAction(ViewCardDetailsActionType.CARD_NUMBER)
            else -> onAction(ViewCardDetailsActionType.CVV_CVC_NUMBER)
        }
    }
}
