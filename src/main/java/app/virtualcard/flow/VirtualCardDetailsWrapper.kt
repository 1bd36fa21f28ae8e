/*
 * Entry point that forwards the formatter, session, ViewModel, operation type and three callbacks
 * unchanged to d.virtualCardDetailsScreen.
 */
package app.virtualcard.flow

import androidx.compose.runtime.Composable
import app.lorrirel.CardActionLambda
import app.lorrirel.CardDetailsClickLambda
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.VirtualCardOperationType
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.virtucalcarddetails.ViewVirtualCardViewModel
import com.evravex.renlavex.data.SessionContext
import app.dashboard.callbacks.UiUtils

@Composable
fun VirtualCardDetailsWrapper(
    formatCurrency: UiUtils,
    sessionContext: SessionContext,
    viewModel: ViewVirtualCardViewModel,
    operationType: VirtualCardOperationType,
    onCardAction: CardDetailsClickLambda,
    onCopyRequest: CardActionLambda,
    onAction: CardDetailsClickLambda
) {
    // Arguments keep the parameter order, followed by the current composer and 0; onCardAction and
    // onAction are passed separately even though both are CardDetailsClickLambda.
    com.bumptech.glide.d.virtualCardDetailsScreen(formatCurrency, sessionContext, viewModel, operationType, onCardAction, onCopyRequest, onAction, androidx.compose.runtime.currentComposer, 0)
}
