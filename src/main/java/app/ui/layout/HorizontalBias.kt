/*
 * Computes a one-axis offset from a bias, mirrored for right-to-left layouts.
 */
package app.ui.layout

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/** Horizontal alignment by a bias, mirrored for right-to-left layouts. */
data class HorizontalBias(val bias: Float) {
    fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
        val centerX = (space - size).toFloat() / 2f
        val resolvedBias = if (layoutDirection == LayoutDirection.Ltr) bias else -bias
        // With space 100, size 40 and bias 0.5, centerX is 30 and the result is 45; in Rtl it is
        // 15.
        return (centerX * (1 + resolvedBias)).roundToInt()
    }

    override fun toString(): String {
        return "Horizontal(bias=$bias)"
    }
}
