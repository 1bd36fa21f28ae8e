package app.text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import c0.StrokeCapMapper
import c0.StrokeJoinMapper
import e0.DrawStyle
import e0.FillStyle
import e0.StrokeStyle

/**
 * A span representing a [DrawStyle]. Currently, only [FillStyle] and [StrokeStyle] options are supported.
 */
class DrawStyleSpan(val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
    /**
     * A null paint is skipped. Only stroke or fill settings change; colour and other paint state
     * stay as they were.
     */
    override fun updateDrawState(paint: TextPaint?) {
        paint?.apply {
            when (drawStyle) {
                is StrokeStyle -> {
                    style = Paint.Style.STROKE
                    strokeWidth = drawStyle.width
                    strokeMiter = drawStyle.miter
                    // A join code that matches none of the known joins falls back to MITER, the
                    // same as code 0.
                    strokeJoin = when {
                        StrokeJoinMapper.matches(drawStyle.joinCode, 0) -> Paint.Join.MITER
                        StrokeJoinMapper.matches(drawStyle.joinCode, StrokeJoinMapper.ROUND) -> Paint.Join.ROUND
                        StrokeJoinMapper.matches(drawStyle.joinCode, StrokeJoinMapper.BEVEL) -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // A cap code that matches none of the known caps falls back to BUTT, the same
                    // as code 0.
                    strokeCap = when {
                        StrokeCapMapper.matches(drawStyle.capCode, 0) -> Paint.Cap.BUTT
                        StrokeCapMapper.matches(drawStyle.capCode, StrokeCapMapper.ROUND) -> Paint.Cap.ROUND
                        StrokeCapMapper.matches(drawStyle.capCode, StrokeCapMapper.SQUARE) -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Clears any path effect left on the paint by an earlier span, so no dash or
                    // other effect carries over.
                    pathEffect = null
                }
                FillStyle -> style = Paint.Style.FILL
            }
        }
    }
}
