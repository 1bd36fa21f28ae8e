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
import kotlin.jvm.internal.Lambda

class CustomPopupLambda(
    private val color: Color,
    private val text: String?,
    private val style: AnnotatedString?
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips when the masked flags equal 16 and D() allows skipping. Otherwise the surface is
        // drawn.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.runComposable { Surface(
                Modifier.padding(
                    horizontal = dimensionResource(2131165783)
                ),
                RoundedCornerShape(dimensionResource(2131165800)),
                colorResource(2131100406),
                border = BorderStroke(dimensionResource(2131165785), color),
                content = { Text(style ?: AnnotatedString(text.orEmpty()), Modifier.padding(dimensionResource(2131165783))) }
            ) }
            // Drawn after the surface with fixed arguments, only when the content isn't skipped.
            UiHelpers.FadingGradientBox(0.15f, 4.0f, composer, 54)
        }
    }
}
