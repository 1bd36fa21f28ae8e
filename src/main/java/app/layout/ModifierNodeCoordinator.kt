/*
 * A layout coordinator that applies one modifier around a wrapped coordinator. Measuring and
 * intrinsic sizes are delegated to the modifier, with this coordinator and the wrapped one passed
 * in. Placing positions this coordinator first and then places children under a temporarily
 * changed placement scope. Drawing draws the wrapped layer and then, optionally, debug bounds.
 * Every delegating call dereferences wrapped with !!, so it must be set before measure, draw or
 * any intrinsic query.
 */
package app.layout

import androidx.compose.ui.layout.Placeable
import app.graphics.Colors
import app.graphics.GraphicsCanvas
import app.graphics.PaintFactory
import app.graphics.PaintStyles
import app.measure.AlignmentLine
import app.measure.MeasuredItem
import app.paint.PaintWrapper
import app.semantics.MeasurePolicyContext
import app.ui.layout.ModifierNode

class ModifierNodeCoordinator(layoutNode: LayoutNodeOwner, modifier: SettingsStore) :
    NodeCoordinator(layoutNode) {
    /**
     * The modifier must be a ModifierNode, or this getter throws ClassCastException.
     */
    override val sharedData: ModifierNode
        get() = (modifier as ModifierNode).node

    override val lookaheadDelegate: MakePaymentFragment?
        get() = lookahead

    override fun ensureLookaheadDelegate() {
        if (lookahead == null) {
            lookahead = LookaheadDelegate(this)
        }
    }

    var modifier = modifier
    /**
     * The lookahead delegate is created up front only when the node has a lookahead root;
     * otherwise ensureLookaheadDelegate creates it on demand.
     */
    var lookahead: LookaheadDelegate? = if (layoutNode.lookaheadRoot != null) {
        LookaheadDelegate(this)
    } else {
        null
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        return modifier.maxIntrinsicWidth(this, wrapped!!, height)
    }

    override fun draw(canvas: GraphicsCanvas) {
        wrapped!!.drawLayer(canvas)
        // Bounds are drawn after the wrapped layer, so the one-pixel outline sits on top of the
        // content.
        if ((DatabaseFunction.requireOwner(layoutNode) as MeasurePolicyContext).showLayoutBounds) {
            drawBounds(canvas, debugBoundsPaint)
        }
    }

    override fun minIntrinsicWidth(height: Int): Int {
        return modifier.minIntrinsicWidth(this, wrapped!!, height)
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        return modifier.maxIntrinsicHeight(this, wrapped!!, width)
    }

    override fun measure(constraints: Long): MeasuredItem {
        // Constraints are recorded before the modifier measures, and onMeasured runs only after
        // its result is applied.
        setMeasurementConstraints(constraints)
        applyMeasureResult(modifier.measure(this, wrapped!!, constraints))
        onMeasured()
        return this
    }

    override fun placeAt(
        position: Long,
        zIndex: Float,
        layerBlock: Function1<*, Unit>?,
    ) {
        placeSelf(position, zIndex, layerBlock)
        // A shallow placement stops after positioning this coordinator, so onPlaced is skipped and
        // children are not placed.
        if (isShallowPlacing) return
        onPlaced()
        val scope: Placeable.PlacementScope.Companion = Placeable.PlacementScope
        val l = measuredSize
        val d = layoutNode.layoutDirection

        // Place the children with the scope set to this node's width and direction, then restore it.
        val result: Int = Placeable.PlacementScope.Companion.c
        val index = Placeable.PlacementScope.Companion.b
        // c takes the upper 32 bits of the packed size; for example, a packed value of (200 shl
        // 32) or 100 yields 200.
        Placeable.PlacementScope.c = (l shr 32).toInt()
        Placeable.PlacementScope.b = d
        val a = scope.a(this)
        measureResult().placeChildren()
        isPlacingForAlignment = a
        Placeable.PlacementScope.c = result
        Placeable.PlacementScope.b = index
    }

    override fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int {
        val lookaheadDelegate = lookahead
        // With a lookahead delegate, the cached position is used, and Integer.MIN_VALUE marks a
        // line it does not have.
        return if (lookaheadDelegate != null) {
            val linePos = lookaheadDelegate.alignmentLines[alignmentLine]
            linePos ?: Integer.MIN_VALUE
        } else {
            DatabaseFunction.alignmentLinePosition(this, alignmentLine)
        }
    }

    override fun minIntrinsicHeight(width: Int): Int {
        return modifier.minIntrinsicHeight(this, wrapped!!, width)
    }

    companion object {
        /**
         * One Paint instance lives in the companion and is shared by every coordinator of this
         * type.
         */
        val debugBoundsPaint: PaintWrapper = PaintFactory.create().apply {
            nativeColor = Colors.debugBounds
            strokeWidth = 1.0f
            nativeStyle = PaintStyles.stroke
        }
    }
}
