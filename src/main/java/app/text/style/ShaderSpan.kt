package app.text.style

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.roundToInt

/**
 * A text span that paints the text with a shader created by [brush] for the current [size],
 * optionally applying [alpha]. Nothing is drawn with a shader while [size] is unspecified.
 *
 * @property brush creates the shader for a given size
 */
class ShaderSpan(
    val brush: ShaderBrush,
    val alpha: Float
) : CharacterStyle(), UpdateAppearance {
    var size: Size = Size.Unspecified
    var cachedShader: Pair<Size, Shader>? = null

    override fun updateDrawState(textPaint: TextPaint) {
        // A NaN alpha leaves the paint's alpha as it is. Otherwise it is clamped to 0..1 and
        // scaled, so 0.5 gives 128.
        if (!alpha.isNaN()) {
            val clampedAlpha = alpha.coerceIn(0f, 1f)
            textPaint.alpha = (255 * clampedAlpha).roundToInt()
        }

        // With no size, no shader is set and the paint keeps whatever shader it already had.
        if (this.size == Size.Unspecified) {
            return
        }

        // Reuse the cached shader only if it was made for this exact size; any size change
        // rebuilds it.
        var shader = cachedShader?.takeIf {
            it.first == this.size
        }?.second

        if (shader == null) {
            shader = brush.createShader(this.size)
        }

        textPaint.shader = shader
        // Cache the shader used before.
        cachedShader = Pair(this.size, shader)
    }
}
