/*
 * Calls UiHelpers.InfoPopup again with the stored popup state, action, offset, optional properties
 * and content. It ignores the changed argument it receives and passes changedFlags with bit 0 set
 * through updateChangedFlags, so 2 becomes 3.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import app.holder.UiHelpers
import popup.PopupState as k_2
import kotlin.jvm.internal.Lambda

class ContentLambda(
    private val state: k_2,
    private val action: () -> Unit,
    private val packedValue: DpOffset,
    private val config: PopupProperties?,
    private val content: ComposableLambda,
    private val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        UiHelpers.InfoPopup(state, action, packedValue, config, content, composer, updateChangedFlags(changedFlags or 1))
    }
}
