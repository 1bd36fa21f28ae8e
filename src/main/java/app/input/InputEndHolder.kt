package app.input

import androidx.compose.foundation.interaction.DragInteraction.Start as CardControlType
import androidx.compose.foundation.interaction.Interaction as TransactionFragmentAction

/**
 * Same field as InputStartHolder; the distinct class tells the two apart.
 */
class InputEndHolder(val start: CardControlType) : TransactionFragmentAction
