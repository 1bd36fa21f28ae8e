package app.input

import androidx.compose.foundation.interaction.DragInteraction.Start
import androidx.compose.foundation.interaction.Interaction

/**
 * Carries only a Start; its class marks the event for handlers.
 */
class InputStartHolder(val start: Start) : Interaction
