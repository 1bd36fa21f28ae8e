package app.input

import androidx.compose.foundation.interaction.HoverInteraction.Enter
import androidx.compose.foundation.interaction.Interaction

/**
 * Holds an Enter as an Interaction; the class itself identifies the event.
 */
class EnterHolder(val enter: Enter) : Interaction
