/*
 * Restartable content that draws an icon chip. invoke ignores its Int argument and passes the
 * captured text, modifier, colors and icon to Chips.iconChip, with the stored flags after their
 * lowest bit is set.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.Chips

class TextFieldContentLambda(
    val text: String,
    val modifier: Modifier,
    val textColor: Long,
    val backgroundColor: Long,
    val icon: f0.b_2,
    val iconColor: Long,
    val borderColor: Long,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changedInt: Int) {
        val clampedChanged = updateChangedFlags(
            changed or 1
        )
        // Arguments go in a fixed positional order. Because the four colors are all Long,
        // reordering them here would compile but swap colors.
        Chips.iconChip(text, modifier, textColor, backgroundColor, icon, iconColor, borderColor, composer, clampedChanged)
    }
}
