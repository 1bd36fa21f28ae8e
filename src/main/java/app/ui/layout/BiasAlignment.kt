/*
 * Places content inside a space by bias, where -1 is the start or top edge, 0 the center and 1 the
 * end or bottom edge. The horizontal bias is negated for Rtl.
 */
package app.ui.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/** 2D alignment in a layout container of known size; the horizontal bias is mirrored for right-to-left layouts. */
data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) :
    Alignment {

    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        val centerX = (space.width - size.width).toFloat() / 2f
        val centerY = (space.height - size.height).toFloat() / 2f
        val resolvedHorizontalBias =
            if (layoutDirection == LayoutDirection.Ltr) horizontalBias else -horizontalBias
        // Take a 100x50 space, 20x10 content and biases (1, -1): centers (40, 20) give (80, 0). In
        // Rtl, x becomes 0.
        return IntOffset(
            (centerX * (1 + resolvedHorizontalBias)).roundToInt(),
            (centerY * (1 + verticalBias)).roundToInt()
        )
    }

}
