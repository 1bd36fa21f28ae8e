package app.input

import androidx.compose.foundation.interaction.PressInteraction.Press as AutoPayUpdate
import androidx.compose.foundation.interaction.Interaction as TransactionFragmentAction

/**
 * Carries an AutoPayUpdate; PressEndHolder has the same field and differs only by class.
 */
class PressStartHolder(val press: AutoPayUpdate) : TransactionFragmentAction
