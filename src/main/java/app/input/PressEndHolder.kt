package app.input

import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.foundation.interaction.Interaction

/**
 * Counterpart to PressStartHolder, with the same Press field and no behavior.
 */
class PressEndHolder(val press: Press) : Interaction
