/*
 * Measures the pixel bounds of a character range and returns a new Rect. Plain text, or spanned
 * text whose metric-affecting spans don't change inside the range, is measured in one call;
 * otherwise the range is split into runs, each measured with its spans applied to a paint copy.
 * API 29 and above use TextBoundsApi29, older versions measure the string form.
 */
package app.compat

import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

object TextMeasurer {
    @JvmField
    val shared: TextMeasureHelper = TextMeasureHelper()

    @JvmStatic
    fun measureText(paint: TextPaint, sequence: CharSequence, start: Int, end: Int): Rect {
        if (sequence is Spanned) {
            // Only measure span by span when a metric-affecting span changes inside the range
            if (sequence.nextSpanTransition(
                    start - 1,
                    end,
                    MetricAffectingSpan::class.java
                ) != end
            ) {
                val rect = Rect()
                val rect2 = Rect()
                val textPaint = TextPaint()
                var i = start
                while (i < end) {
                    val nextSpanTransition: Int = sequence.nextSpanTransition(
                        i,
                        end,
                        MetricAffectingSpan::class.java
                    )
                    val spans: Array<MetricAffectingSpan> = sequence.getSpans(
                        i,
                        nextSpanTransition,
                        MetricAffectingSpan::class.java
                    )
                    // Resetting from the original paint on every run stops one run's span changes
                    // leaking into the next; spans of zero length are skipped.
                    textPaint.set(paint)
                    for (metricAffectingSpan in spans) {
                        if (sequence.getSpanStart(metricAffectingSpan) != sequence.getSpanEnd(
                                metricAffectingSpan
                            )
                        ) {
                            metricAffectingSpan.updateMeasureState(textPaint)
                        }
                    }
                    if (29 <= Build.VERSION.SDK_INT) {
                        TextBoundsApi29.measureTextBoundsApi29(
                            textPaint,
                            sequence,
                            i,
                            nextSpanTransition,
                            rect2
                        )
                    } else {
                        textPaint.getTextBounds(sequence.toString(), i, nextSpanTransition, rect2)
                    }
                    // Runs are placed side by side: widths 12 and 8 give right 20, while top and
                    // bottom widen to cover both runs and left stays 0.
                    rect.right += rect2.width()
                    rect.top = Math.min(rect.top, rect2.top)
                    rect.bottom = Math.max(rect.bottom, rect2.bottom)
                    i = nextSpanTransition
                }
                return rect
            }
        }
        val rect = Rect()
        if (29 <= Build.VERSION.SDK_INT) {
            TextBoundsApi29.measureTextBoundsApi29(paint, sequence, start, end, rect)
        } else {
            paint.getTextBounds(sequence.toString(), start, end, rect)
        }
        return rect
    }
}
