package app.input

import androidx.compose.foundation.interaction.FocusInteraction.Focus
import androidx.compose.foundation.interaction.Interaction

/**
 * Wraps one Focus as an action and holds no other state.
 */
class FocusHolder(val focus: Focus) : Interaction
