/*
 * Applies fixed shadow, shape and clip settings to a graphics layer each time it runs, so an
 * instance can stand in for a graphicsLayer lambda.
 */
package painter

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color

/**
 * A [GraphicsLayerScope] block that modifies properties when used with [Modifier.graphicsLayer].
 */
class GraphicsLayerBlock(
    private val scaleFactor: Float,
    private val shape: Shape,
    private val clip: Boolean,
    private val ambientColor: Color,
    private val spotColor: Color,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        // scaleFactor is multiplied by density to give pixels, e.g. 4 at density 2.5 gives 10.
        graphicsLayerScope.shadowElevation = scaleFactor * graphicsLayerScope.density
        graphicsLayerScope.shape = shape
        graphicsLayerScope.clip = clip
        graphicsLayerScope.ambientShadowColor = ambientColor
        graphicsLayerScope.spotShadowColor = spotColor
    }

}
