/*
 * Re-runs one of two message row composables with a stored message: mode 0 calls messageLine and
 * any other value calls errorTextRow. The incoming Int is ignored, and the stored changed mask is
 * passed through updateChangedFlags with its lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.virtualcard.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposableInvoker(
    private val message: String,
    private val changed: Int,
    private val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (mode) {
            0 -> app.util.ScreenHelpers.messageLine(message, p1, updateChangedFlags(changed or 1))
            else -> com.bumptech.glide.d.errorTextRow(message, p1, updateChangedFlags(changed or 1))
        }
    }
}
