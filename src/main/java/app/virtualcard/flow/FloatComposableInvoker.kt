/*
 * Re-runs the gap composable with a stored size. It ignores the incoming Int and passes the stored
 * changed mask, with its lowest bit set, through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.virtualcard.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class FloatComposableInvoker(
    private val size: Float,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        app.util.ScreenHelpers.gap(size, p1, updateChangedFlags(changed or 1))
    }
}
