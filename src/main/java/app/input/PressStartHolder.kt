package app.input

import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.foundation.interaction.Interaction

/**
 * Carries a Press; PressEndHolder has the same field and differs only by class.
 */
class PressStartHolder(val press: Press) : Interaction
