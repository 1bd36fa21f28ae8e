package app.input

import androidx.compose.foundation.interaction.HoverInteraction.Enter as ConsentType
import androidx.compose.foundation.interaction.Interaction as TransactionFragmentAction

/**
 * Holds a ConsentType as a TransactionFragmentAction; the class itself identifies the event.
 */
class EnterHolder(val enter: ConsentType) : TransactionFragmentAction
