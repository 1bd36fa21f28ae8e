/*
 * Renders a button's content inside a row. When the composer reports no changes, it skips the
 * group. Otherwise it picks a container color and passes it, with the label text, to a_2.i.
 * Enabled buttons take their color from GroupHelpers.groupColor; disabled ones initialize
 * ThemeColors from the current context and use its primary color.
 */
package app.ui.compose

import android.support.v4.media.session.a_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import helpers.GroupHelpers
import theme.ThemeColors

class ButtonContentLambda(val enabled: Boolean, val value: String) : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(renderable: RowScope, composer: Composer, bitmaskType: Int) {
        // Nothing changed and the composer may skip this group
        if ((bitmaskType and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val customContainerColor = if (enabled) {
                GroupHelpers.groupColor(composer, 928885389, 2131100355, composer, false)
            } else {
                // This start must stay paired with the endReplaceableGroup call below, or the
                // composer's group structure is left unbalanced.
                composer.startReplaceableGroup(928885428)
                ThemeColors.init(composer.consume(LocalContext))
                ThemeColors.colors
                // Color.value is an unsigned long, and toLong keeps its bits, so the color travels
                // on as a plain Long.
                val color = Color(ThemeColors.primaryColor()).value.toLong()
                composer.endReplaceableGroup()
                color
            }

            a_2.i(
                modifier,
                null,
                value,
                customContainerColor,
                0L,
                0L,
                null,
                2131296256,
                true,
                0L,
                0, 0L,
                false,
                null,
                null,
                null,
                null,
                composer, 113246214, 0,
                130674
            )
        }
    }
}
