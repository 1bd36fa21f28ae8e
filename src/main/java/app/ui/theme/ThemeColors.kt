package app.ui.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.compose.runComposableValue

/** The theme's colours as the screens that hold their composer read them. */
object ThemeColors {
    /** The colour resource [id] (colorResource), read on [composer]. */
    @JvmStatic
    fun color(composer: Composer, id: Int): Color = composer.runComposableValue { colorResource(id) }
}
