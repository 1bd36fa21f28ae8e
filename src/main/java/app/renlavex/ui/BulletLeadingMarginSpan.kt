/*
 * Draws a bullet in a fixed 60-pixel leading margin, only on the first line of its span. On
 * hardware-accelerated canvases it draws a lazily built notched path. Elsewhere it draws a plain
 * circle. The paint it borrows is restored afterwards.
 */
package app.renlavex.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class BulletLeadingMarginSpan(private val bulletColor: Int) : LeadingMarginSpan {

  /**
   * The scale n is 4 only for a non-zero, fully opaque colour, otherwise 1. With radius 10 the
   * shape is a 40 by 40 square at n = 1, or 160 by 160 at n = 4. It has rectangular notches cut
   * into its top and left edges.
   */
  private val bulletPath: Lazy<Path> =
      lazy {
        val n: Int =
            if (bulletColor != 0 && Color.alpha(bulletColor) == 255) {
              4
            } else {
              1
            }
        val triangle = Path()
        triangle.setFillType(Path.FillType.EVEN_ODD)
        triangle.moveTo(0.0f, 0.0f)
        triangle.lineTo(n.toFloat() * 2.0f * bulletRadius.toFloat(), 0.0f)
        triangle.lineTo(n.toFloat() * 2.0f * bulletRadius.toFloat(), n.toFloat() * bulletRadius)
        triangle.lineTo(n.toFloat() * 3.0f * bulletRadius.toFloat(), n.toFloat() * bulletRadius)
        triangle.lineTo(n.toFloat() * 3.0f * bulletRadius.toFloat(), 0.0f)
        triangle.lineTo(n.toFloat() * 4.0f * bulletRadius.toFloat(), 0.0f)
        triangle.lineTo(n.toFloat() * 4.0f * bulletRadius.toFloat(), n.toFloat() * 4 * bulletRadius)
        triangle.lineTo(0.0f, n.toFloat() * 4 * bulletRadius)
        triangle.lineTo(0.0f, n.toFloat() * 3 * bulletRadius)
        triangle.lineTo(n.toFloat() * bulletRadius, n.toFloat() * 3 * bulletRadius)
        triangle.lineTo(n.toFloat() * bulletRadius, n.toFloat() * bulletRadius)
        triangle.lineTo(0.0f, n.toFloat() * bulletRadius)
        triangle.close()
        triangle
      }

  /**
   * The margin is 60 for first and later lines alike, so wrapped lines stay aligned.
   */
  override fun getLeadingMargin(first: Boolean): Int {
    return 60
  }

  override fun drawLeadingMargin(
      canvas: Canvas,
      paint: Paint,
      x: Int,
      dir: Int,
      top: Int,
      baseline: Int,
      bottom: Int,
      text: CharSequence,
      start: Int,
      end: Int,
      first: Boolean,
      layout: Layout?
  ) {
    // Comparing against the span start skips every later line of a wrapped paragraph. The cast
    // throws if the text is not Spanned.
    if ((text as Spanned).getSpanStart(this) == start) {
      // Style and colour are saved because the same paint then draws the text. They are restored
      // at the end.
      val style: Paint.Style = paint.style
      val oldColor: Int = paint.color
      paint.style = Paint.Style.FILL
      // A colour of 0 leaves the text's own colour in use.
      if (bulletColor != 0) {
        paint.color = bulletColor
      }
      val yPosition: Float =
          if (layout != null) {
            val line: Int = layout.getLineForOffset(start)
            // With a layout, the mark sits 20 pixels above the line's baseline.
            layout.getLineBaseline(line) - bulletRadius * 2.0f
          } else {
            (top + bottom) / 2.0f
          }
      // dir is -1 for right-to-left text, so x = 500 yields 490 there and 510 otherwise.
      val startPosition: Float = (x + dir * bulletRadius).toFloat()
      if (canvas.isHardwareAccelerated) {
        canvas.save()
        canvas.translate(startPosition, yPosition)
        canvas.drawPath(bulletPath.value, paint)
        canvas.restore()
      } else {
        canvas.drawCircle(startPosition, yPosition, bulletRadius.toFloat(), paint)
      }
      paint.style = style
      paint.color = oldColor
    }
  }

  companion object {
    private const val bulletRadius: Int = 10
  }
}
