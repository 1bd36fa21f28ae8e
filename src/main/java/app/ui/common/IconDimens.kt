package app.ui.common

import androidx.compose.ui.unit.dp

/** The size of a selection icon (the radio ring's outer diameter). */
object IconDimens {
    val size = 20.dp
}
