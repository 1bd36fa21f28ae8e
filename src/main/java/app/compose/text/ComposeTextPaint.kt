/*
 * Adapts Compose text styling to an Android TextPaint. It applies a brush, a draw style, a shadow
 * and a text decoration to this paint. The last draw style, shadow and decoration applied are kept
 * in fields, so a setter called again with an equal value does no native work. A null argument
 * leaves the current state as it is. Shader, style and stroke changes go through nativePaint,
 * which wraps this same instance.
 */
package app.compose.text

import android.graphics.Paint
import android.text.TextPaint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextDecoration
import app.paint.PaintWrapper

class ComposeTextPaint(
    density: Float,
) : TextPaint(Paint.ANTI_ALIAS_FLAG) {

    /**
     * Copies the constructor density into the inherited TextPaint.density field before the paint
     * is used.
     */
    init {
        this.density = density
    }

    /**
     * Holds the last non-null style given to setDrawStyle. It stays null until then and lets
     * repeated calls skip the native updates.
     */
    @JvmField
    var drawStyle: DrawStyle? = null

    /**
     * Wraps this instance. Style, stroke and shader changes in this class are made through this
     * wrapper.
     */
    @JvmField
    val nativePaint = PaintWrapper(this)

    @JvmField
    var textDecoration: TextDecoration = TextDecoration.None

    @JvmField
    var shadow: Shadow = Shadow.None

    /**
     * @param size Either [Size.Unspecified] or the size to apply [brush] with.
     */
    fun applyBrush(
        brush: Brush?,
        size: Size,
        alpha: Float,
    ) {
        // A refresh happens only for a specified solid colour, or for a shader brush with a known
        // size. For example, a ShaderBrush with Size.Unspecified matches neither case and is not
        // null, so the current shader is left in place.
        val shouldRefreshShader = brush is SolidColor && brush.value != Color.Unspecified ||
            (brush is ShaderBrush && size != Size.Unspecified)
        if (shouldRefreshShader) {
            // NaN means keep the paint's current alpha: an alpha of 128 becomes 128/255, about
            // 0.502. Other values are clamped, so 1.3 becomes 1.
            val targetAlpha = if (alpha.isNaN()) nativePaint.paint.alpha / 255f else alpha.coerceIn(0f, 1f)
            brush?.applyTo(size, nativePaint, targetAlpha)
        } else if (brush == null) {
            // Only a null brush clears the shader. An unspecified SolidColor changes nothing.
            nativePaint.setShader(null)
        }
    }

    /**
     * Sets the drawing style (fill or stroke).
     */
    fun setDrawStyle(drawStyle: DrawStyle?) {
        drawStyle ?: return
        if (drawStyle != this.drawStyle) {
            this.drawStyle = drawStyle
            // Fill only switches the style; stroke width, miter, join and cap keep their earlier
            // values.
            if (drawStyle == Fill) {
                nativePaint.setNativeStyle(PaintingStyle.Fill)
            } else if (drawStyle is Stroke) {
                nativePaint.setNativeStyle(PaintingStyle.Stroke)
                nativePaint.setStrokeWidth(drawStyle.width)
                nativePaint.paint.strokeMiter = drawStyle.miter
                nativePaint.setNativeStrokeJoin(drawStyle.join)
                nativePaint.setNativeStrokeCap(drawStyle.cap)
                // The path effect is cleared each time a new Stroke is applied.
                nativePaint.paint.pathEffect = null
            }
        }
    }

    /**
     * Saves the [Shadow] information
     */
    fun setShadow(shadow: Shadow?) {
        shadow ?: return
        if (shadow != this.shadow) {
            this.shadow = shadow
            if (shadow == Shadow.None) {
                clearShadowLayer()
            } else {
                // Android's Paint removes the shadow layer when the radius is 0. A zero blur
                // therefore becomes the smallest positive float, which keeps a sharp shadow.
                setShadowLayer(
                    if (shadow.blurRadius == 0f) Float.MIN_VALUE else shadow.blurRadius,
                    shadow.offset.x,
                    shadow.offset.y,
                    shadow.color.toArgb(),
                )
            }
        }
    }

    /**
     * Saves the [TextDecoration] information
     */
    fun setTextDecoration(textDecoration: TextDecoration?) {
        textDecoration ?: return
        if (textDecoration != this.textDecoration) {
            this.textDecoration = textDecoration
            // Both flags are recomputed from the combined decoration. Underline plus LineThrough
            // sets both, and None clears both.
            isUnderlineText = this.textDecoration.contains(TextDecoration.Underline)
            isStrikeThruText = this.textDecoration.contains(TextDecoration.LineThrough)
        }
    }
}
