/*
 * Handles the copy action for the card number (mode 0) or the CVV (any other mode). Each branch
 * records the action as the model's currentScreenType and asks the model to load the value only
 * when the cached live value is empty. It then turns copiedState on and launches a coroutine in
 * scope that turns it off five seconds later.
 */
package app.virtualcard.flow

import androidx.compose.runtime.MutableState
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetails
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ViewCardDetailsActionType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewVirtualCardViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CopyCardDetailsAction(
    val model: ViewVirtualCardViewModel,
    private val scope: CoroutineScope,
    private val copiedState: MutableState<Boolean>,
    private val mode: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                val actionType = ViewCardDetailsActionType.COPY_CARD_NUMBER
                model.currentScreenType = actionType
                if (model.cardNumberLive.value.isEmpty()) {
                    model.loadCardDetails(ViewCardDetails.GET_FULL_CARD_NUMBER.actionType, actionType)
                }
                // Each tap launches its own hide coroutine. After two taps two seconds apart, the
                // flag goes false at the first tap's five second mark, which is three seconds
                // after the second tap.
                copiedState.value = true
                scope.launch {
                    HideAfterDelay(
                        copiedState
                    )
                }
            }

            else -> {
                val actionType = ViewCardDetailsActionType.COPY_CVV
                model.currentScreenType = actionType
                if (model.cardholderNameLive.value.isEmpty()) {
                    model.loadCardDetails(ViewCardDetails.GET_CVV.actionType, actionType)
                }
                copiedState.value = true
                scope.launch {
                    HideCvvAfterDelay(
                        copiedState
                    )
                }
            }
        }
    }
}
