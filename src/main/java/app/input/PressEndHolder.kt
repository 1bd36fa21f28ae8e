package app.input

import androidx.compose.foundation.interaction.PressInteraction.Press as AutoPayUpdate
import androidx.compose.foundation.interaction.Interaction as TransactionFragmentAction

/**
 * Counterpart to PressStartHolder, with the same AutoPayUpdate field and no behavior.
 */
class PressEndHolder(val press: AutoPayUpdate) : TransactionFragmentAction
