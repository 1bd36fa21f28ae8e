package app.input

import androidx.compose.foundation.interaction.FocusInteraction.Focus as TempLimitTextWatcher
import androidx.compose.foundation.interaction.Interaction as TransactionFragmentAction

/**
 * Wraps one TempLimitTextWatcher as an action and holds no other state.
 */
class FocusHolder(val focus: TempLimitTextWatcher) : TransactionFragmentAction
