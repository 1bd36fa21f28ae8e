/*
 * Draws, as ColumnScope content, a rounded Surface with a colored border that holds a text,
 * followed by a FadingGradientBox. The scope argument is not used.
 */
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import app.compose.runComposable
import app.holder.UiHelpers
import com.evravex.renlavex.R
import kotlin.jvm.internal.Lambda

class CustomPopupLambda(
    private val color: Color,
    private val text: String?,
    private val style: AnnotatedString?
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body is skipped only when the masked value is exactly 16 and the composer reports
        // skipping. For example, changed = 16 can skip, while changed = 17 always draws.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Inside the Surface's content, style wins when present. Only when style is null is
            // text used, and a null text becomes an empty string.
            composer.runComposable { Surface(
                Modifier.padding(
                    horizontal = dimensionResource(R.dimen.spacing_large)
                ),
                RoundedCornerShape(dimensionResource(R.dimen.padding_vertical)),
                colorResource(R.color.badge_text),
                border = BorderStroke(dimensionResource(R.dimen.divider_thickness), color),
                content = { Text(style ?: AnnotatedString(text.orEmpty()), Modifier.padding(dimensionResource(R.dimen.spacing_large))) }
            ) }
            // FadingGradientBox always follows the Surface, with the fixed values 0.15 and 4.0 and
            // the constant flags 54.
            UiHelpers.FadingGradientBox(0.15f, 4.0f, composer, 54)
        }
    }
}
