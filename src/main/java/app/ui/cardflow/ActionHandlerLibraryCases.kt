// Outside the build: the parts of ActionHandler that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in ActionHandler.kt).
package app.ui.cardflow

import android.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope

// from line 208
            3 -> {
                // Attaches the popup to the window; the returned lambda disposes it
                val popup = this.first as N0.s_2
                val params = popup.S
                // The popup is added to the window before j is called with the remaining slots.
                popup.R.addView(popup, params)
                popup.j(this.second as () -> Unit, this.third as N0.w_2, this.fourth as String, this.fifth as L0.j_2)
                val switchLambda = SwitchLambda(5, popup)
                return switchLambda
            }

// from line 84
            0 -> {
                // Draws the content first, then the text cursor line over it
                val drawScope = dataRequest as app.layout.F_2
                drawScope.a()
                val cursorAlpha = a.a_2.s(((this.first as v.c_2).c() as Number).toFloat(), 0.0f, 1.0f)
                if (cursorAlpha != 0.0f) {
                    val value = this.third as F0.y_2
                    // Takes the upper 32 bits of value.b. For example, 0x0000000500000009 gives 5.
                    val selectionStart = (value.b shr 32).toInt()
                    val transformedOffset = (this.second as F0.o_2).d(selectionStart)
                    val layoutResult = (this.fourth as F.A0_2).c()
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.a.c(transformedOffset)
                    } else {
                        // Without a layout result, the cursor rect falls back to one built from
                        // all zeros.
                        b0.d(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val cursorWidth = drawScope.z(F.h0_2.b)
                    // The stroke is centred on cursorX, so half its width offsets x from the
                    // rect's left edge and from the canvas extent. A width of 2 gives rect left +
                    // 1.
                    val halfWidth = cursorWidth / 2
                    val canvasScope = drawScope.A
                    val cursorX = a.a_2.q(cursorRect.a + halfWidth, b0.f_2.d(canvasScope.i()) - halfWidth)
                    val start = g5.a_2.b(cursorX, cursorRect.b)
                    val end = g5.a_2.b(cursorX, cursorRect.d)
                    val blendMode = DrawScope.Companion.b
                    val brush = this.fifth as c0.l_2
                    val canvas = canvasScope.A.c
                    val filterQuality = DrawScope.Companion.c
                    // The paint is created on the first draw, stored on canvasScope and reused on
                    // every later draw.
                    var paint = canvasScope.F
                    if (paint == null) {
                        paint = c0.K_2.f()
                        paint.q(c0.G_2.b)
                        canvasScope.F = paint
                    }
                    brush.a(cursorAlpha, canvasScope.i(), paint)
                    // Because the paint is shared, each property is reset to the value this line
                    // needs whatever an earlier draw left behind. Each property is written only
                    // when it differs.
                    if ((paint.F as c0.s_2?) != null) {
                        paint.j(null)
                    }
                    if (!c0.i_2.a(paint.A, blendMode)) {
                        paint.g(blendMode)
                    }
                    if ((paint.D as Paint).strokeWidth != cursorWidth) {
                        paint.p(cursorWidth)
                    }
                    if ((paint.D as Paint).strokeMiter != 4.0f) {
                        (paint.D as Paint).strokeMiter = 4.0f
                    }
                    if (!c0.T_2.a(paint.d(), 0)) {
                        paint.n(0)
                    }
                    if (!c0.U_2.a(paint.e(), 0)) {
                        paint.o(0)
                    }
                    if (!c0.x_2.a(paint.c(), filterQuality)) {
                        paint.k(filterQuality)
                    }
                    canvas.t(start, end, paint)
                }
                return Unit
            }
