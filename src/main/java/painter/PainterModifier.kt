/*
 * Sizes and draws a Painter in a node that both lays out and draws. measure passes the incoming
 * constraints through resolveConstraints, which raises the minimum width and height to the
 * painter's intrinsic size scaled by contentScale, and then measures the wrapped content with
 * them. The four intrinsic queries reuse that routine with one dimension given. draw scales the
 * painter into the node's final size, aligns it, draws it and then draws the content above it. All
 * properties are plain vars read on each pass, and nothing here requests a new layout or draw when
 * they change.
 */
package painter

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.times
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.max
import kotlin.math.roundToInt

class PainterModifier(
    var painter: Painter,
    var sizeToIntrinsics: Boolean,
    var alignment: Alignment,
    var contentScale: ContentScale,
    var alpha: Float,
    var colorFilter: ColorFilter?
) : Modifier.Node(), LayoutModifierNode, DrawModifierNode {

    /**
     * Only the minimums change, and they are always clamped to the incoming bounds, so the maxima
     * pass through untouched.
     */
    fun resolveConstraints(constraints: Constraints): Constraints {
        val hasBoundedDimens = constraints.hasBoundedWidth && constraints.hasBoundedHeight
        val hasFixedDimens = constraints.hasFixedWidth && constraints.hasFixedHeight
        // Without intrinsic sizing the painter fills the available bounds
        if ((!hasIntrinsicSize() && hasBoundedDimens) || hasFixedDimens) {
            return constraints.copy(minWidth = constraints.maxWidth, minHeight = constraints.maxHeight)
        }
        val painterSize = intrinsicSize
        // An unspecified or infinite painter dimension falls back to the smallest allowed size.
        val w = if (hasSpecifiedAndFiniteWidth(painterSize)) painterSize.width.roundToInt() else constraints.minWidth
        val h = if (hasSpecifiedAndFiniteHeight(painterSize)) painterSize.height.roundToInt() else constraints.minHeight
        var constrainedSize = Size(
            constraints.constrainWidth(w).toFloat(),
            constraints.constrainHeight(h).toFloat()
        )
        if (hasIntrinsicSize()) {
            val srcSize = Size(
                if (!hasSpecifiedAndFiniteWidth(intrinsicSize)) constrainedSize.width else intrinsicSize.width,
                if (!hasSpecifiedAndFiniteHeight(intrinsicSize)) constrainedSize.height else intrinsicSize.height
            )
            // An empty target yields Size.Zero whatever contentScale would compute.
            constrainedSize = if (constrainedSize.width == 0f || constrainedSize.height == 0f) {
                Size.Zero
            } else {
                // Example: bounds up to 200 by 100 and a 400 by 100 painter give a constrained 200
                // by 100; with ContentScale.Fit the factor is min(200/400, 100/100) = 0.5, so the
                // result is 200 by 50.
                srcSize * contentScale.computeScaleFactor(srcSize, constrainedSize)
            }
        }
        return constraints.copy(
            minWidth = constraints.constrainWidth(constrainedSize.width.roundToInt()),
            minHeight = constraints.constrainHeight(constrainedSize.height.roundToInt())
        )
    }

    /**
     * Read from painter on every access, so assigning a new painter takes effect on the next pass.
     */
    private val intrinsicSize: Size
        get() = painter.intrinsicSize

    /**
     * A painter counts as sized even when one dimension is infinite; the helper checks decide each
     * dimension separately.
     */
    fun hasIntrinsicSize(): Boolean {
        return sizeToIntrinsics && painter.intrinsicSize != Size.Unspecified
    }

    /**
     * Mirrors the scaling in resolveConstraints, but against the node's actual draw size. Example:
     * a 300 by 300 node, a 100 by 50 painter and ContentScale.Fit scale it by 3 to 300 by 150, and
     * Alignment.Center offsets it by (0, 75).
     */
    private fun ContentDrawScope.drawPainter() {
        val painterSize = intrinsicSize
        val srcSize = Size(
            if (hasSpecifiedAndFiniteWidth(painterSize)) painterSize.width else size.width,
            if (hasSpecifiedAndFiniteHeight(painterSize)) painterSize.height else size.height
        )
        val scaledSize = if (size.width == 0f || size.height == 0f) {
            Size.Zero
        } else {
            srcSize * contentScale.computeScaleFactor(srcSize, size)
        }
        val alignedPosition = alignment.align(
            IntSize(scaledSize.width.roundToInt(), scaledSize.height.roundToInt()),
            IntSize(size.width.roundToInt(), size.height.roundToInt()),
            layoutDirection
        )
        // The offset applies only inside this block, so the content drawn afterwards is not
        // shifted.
        translate(alignedPosition.x.toFloat(), alignedPosition.y.toFloat()) {
            with(painter) {
                draw(size = scaledSize, alpha = alpha, colorFilter = colorFilter)
            }
        }
    }

    override fun ContentDrawScope.draw() {
        drawPainter()
        // Drawn after the painter, so the wrapped content appears on top of it.
        drawContent()
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val resolvedConstraints = resolveConstraints(constraints)
        val placeable = measurable.measure(resolvedConstraints)
        // The node takes exactly the size the content reports and places it at the start corner,
        // mirrored in right-to-left layouts.
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return if (hasIntrinsicSize()) {
            // Only the height is bounded here, so resolveConstraints skips its fill path and
            // derives the width from the painter; the larger of that width and the content's own
            // answer is returned.
            val constraints = resolveConstraints(Constraints(maxHeight = height))
            max(constraints.minWidth, measurable.minIntrinsicWidth(height))
        } else {
            measurable.minIntrinsicWidth(height)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return if (hasIntrinsicSize()) {
            // Same as the width case with the roles swapped: only the width is bounded.
            val constraints = resolveConstraints(Constraints(maxWidth = width))
            max(constraints.minHeight, measurable.minIntrinsicHeight(width))
        } else {
            measurable.minIntrinsicHeight(width)
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return if (hasIntrinsicSize()) {
            val constraints = resolveConstraints(Constraints(maxHeight = height))
            max(constraints.minWidth, measurable.maxIntrinsicWidth(height))
        } else {
            measurable.maxIntrinsicWidth(height)
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return if (hasIntrinsicSize()) {
            val constraints = resolveConstraints(Constraints(maxWidth = width))
            max(constraints.minHeight, measurable.maxIntrinsicHeight(width))
        } else {
            measurable.maxIntrinsicHeight(width)
        }
    }

    override fun toString(): String {
        return "PainterModifier(" +
            "painter=$painter, " +
            "sizeToIntrinsics=$sizeToIntrinsics, " +
            "alignment=$alignment, " +
            "alpha=$alpha, " +
            "colorFilter=$colorFilter)"
    }

    companion object {
        @JvmStatic
        fun hasSpecifiedAndFiniteHeight(size: Size): Boolean {
            // Unspecified is checked first so that a dimension is only inspected on a specified
            // size.
            return size != Size.Unspecified && size.height.isFinite()
        }

        @JvmStatic
        fun hasSpecifiedAndFiniteWidth(size: Size): Boolean {
            return size != Size.Unspecified && size.width.isFinite()
        }
    }
}
