package app.input

import androidx.compose.foundation.interaction.DragInteraction.Start as CardControlType
import androidx.compose.foundation.interaction.Interaction as TransactionFragmentAction

/**
 * Carries only a CardControlType; its class marks the event for handlers.
 */
class InputStartHolder(val start: CardControlType) : TransactionFragmentAction
