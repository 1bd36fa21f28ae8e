package app.ui.common

import androidx.compose.ui.unit.dp

/** The radio icon's ring: the width of its stroke. */
object AppContext {
    val strokeWidth = 2.dp
}
