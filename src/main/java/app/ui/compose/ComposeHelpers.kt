package app.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.compose.runComposable
import app.compose.runComposableValue

/** Compose calls of the screens that hold their composer (the compiled form of a composable). */
object ComposeHelpers {
    /** [modifier] scrolled vertically by [state]. */
    @JvmStatic
    fun withVerticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** The remembered scroll state of the current composable. */
    @JvmStatic
    fun rememberScroll(composer: Composer): ScrollState = composer.runComposableValue { rememberScrollState() }

    /**
     * A text in [color] at [fontSize], in [fontWeight] if given. [spacing] and [secondaryColor] come
     * as the callers give them; the plain text uses neither.
     */
    @JvmStatic
    fun styledText(
        text: String,
        modifier: Modifier,
        spacing: Long,
        color: Color,
        fontWeight: FontWeight?,
        fontSize: TextUnit,
        secondaryColor: Color,
        composer: Composer,
        changed: Int,
    ) = composer.runComposable(changed) {
        Text(text, modifier, color, fontSize, fontWeight = fontWeight)
    }
}
