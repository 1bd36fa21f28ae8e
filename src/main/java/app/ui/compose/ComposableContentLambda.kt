/*
 * Restartable content that ignores its own Int argument and calls Screens.toggleContent with the
 * captured enabled state and the stored flags, after setting their lowest bit.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import screens.Screens

class ComposableContentLambda(val flags: Int, val enabled: Boolean) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, compositeKeyHash: Int) {
        Screens.toggleContent(enabled, composer, updateChangedFlags(flags or 1))
    }
}
