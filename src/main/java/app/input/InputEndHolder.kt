/*
 * Wraps a drag Start as an Interaction; only the class distinguishes it.
 */
package app.input

import androidx.compose.foundation.interaction.DragInteraction.Start
import androidx.compose.foundation.interaction.Interaction

class InputEndHolder(val start: Start) : Interaction
