package app.text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * A span representing a [DrawStyle]. Currently, only [Fill] and [Stroke] options are supported.
 */
class DrawStyleSpan(val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
    /**
     * A null paint is skipped. Only stroke or fill settings change; colour and other paint state
     * stay as they were.
     */
    override fun updateDrawState(paint: TextPaint?) {
        paint?.apply {
            when (drawStyle) {
                is Stroke -> {
                    style = Paint.Style.STROKE
                    strokeWidth = drawStyle.width
                    strokeMiter = drawStyle.miter
                    // A join code that matches none of the known joins falls back to MITER, the
                    // same as code 0.
                    strokeJoin = when {
                        drawStyle.join == StrokeJoin.Miter -> Paint.Join.MITER
                        drawStyle.join == StrokeJoin.Round -> Paint.Join.ROUND
                        drawStyle.join == StrokeJoin.Bevel -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // A cap code that matches none of the known caps falls back to BUTT, the same
                    // as code 0.
                    strokeCap = when {
                        drawStyle.cap == StrokeCap.Butt -> Paint.Cap.BUTT
                        drawStyle.cap == StrokeCap.Round -> Paint.Cap.ROUND
                        drawStyle.cap == StrokeCap.Square -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Applies the stroke's path effect; when it has none, clears any left on the
                    // paint by an earlier span, so no dash or other effect carries over.
                    pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
                }
                Fill -> style = Paint.Style.FILL
            }
        }
    }
}
