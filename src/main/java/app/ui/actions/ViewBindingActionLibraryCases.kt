// Outside the build: the parts of ViewBindingAction that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in ViewBindingAction.kt).
package app.ui.actions

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import com.google.android.gms.internal.measurement.f1_2

// from line 145
            0 -> {
                val index = (value as Number).toInt()
                // value must be a Number. The index is checked against c() of the value produced
                // by invoking primary, so with a c() of 5, indices 0 to 4 pass and 5 throws. The
                // case then calls J9.z_2.t with a ScrollToItemSuspend and returns true.
                val itemProvider = (primary as v8.q_2<*>).invoke() as A.o_2
                if (index < 0 || index >= itemProvider.c()) {
                    throw IllegalArgumentException("Can't scroll to index $index, it is out of bounds [0, ${itemProvider.c()})")
                }
                val semanticState = tertiary as A.d
                J9.z_2.t(secondary as O9.e, null, 0, ScrollToItemSuspend(semanticState, index, null), 3)
                return true
            }
// from line 199
            3 -> {
                val newValue = value as F0.y_2
                (secondary as L.X_2<Any?>).value = newValue
                val codeState = tertiary as L.X_2<Any?>
                val oldCode = codeState.value as String?
                val newCode = newValue.a_3.A
                val unchanged = oldCode == newCode
                codeState.value = newCode
                if (!unchanged) {
                    val onCodeChange = primary as Function1<Any?, Any?>
                    onCodeChange.invoke(newCode)
                }
                return Unit
            }
            4 -> {
                val drawScope = value as e0.e
                val state = primary as F.A0_2
                // Case 4 draws only when primary's c() is non-null. It draws a selection path
                // first, then applies an optional clip, then draws the text onto value's canvas.
                val layoutProxy = state.c()
                if (layoutProxy != null) {
                    val canvas = drawScope.D().q()
                    val textFieldState = secondary as F0.y_2
                    val mapping = tertiary as F0.o_2
                    val layout = layoutProxy.a
                    val selectionPaint = state.t
                    val selection = textFieldState.b
                    val multiParagraph = layout.b
                    if (!z0.v_2.b(selection)) {
                        // The ends of the selection go through tertiary's d before use. No path is
                        // drawn when z0.v_2.b(selection) is true or when the mapped ends are
                        // equal.
                        val start = mapping.d(z0.v_2.d(selection))
                        val end = mapping.d(z0.v_2.c(selection))
                        if (start != end) {
                            val text = multiParagraph.a.E as z0.e
                            if (start < 0 || start > end || end > text.A.length) {
                                throw IllegalArgumentException("Start($start) or End($end) is out of range [0..${text.A.length}), or start > end!")
                            }
                            val path: c0.f_2
                            if (start != end) {
                                val paragraphs = multiParagraph.h
                                // The walk starts at the paragraph index that a.a_2.z gives for
                                // start and stops at the first paragraph whose b is at or after
                                // end. Take paragraphs beginning at 0, 10 and 20 with a selection
                                // of 5..15: the walk visits the first two and stops at the third.
                                // A paragraph whose b equals its c is skipped.
                                var paragraphIndex = a.a_2.z(paragraphs, start)
                                path = c0.K_2.g()
                                val count = paragraphs.size
                                while (paragraphIndex < count) {
                                    val paragraphInfo = paragraphs.get(paragraphIndex) as z0.j_2
                                    val startIndex = paragraphInfo.b
                                    if (startIndex >= end) break
                                    if (startIndex != paragraphInfo.c) {
                                        // paragraphInfo.a converts both offsets into the
                                        // paragraph's own range before getSelectionPath fills
                                        // segmentPath. The segment is then shifted by the top
                                        // padding and by the pair built from 0 and
                                        // paragraphInfo.f. After that it is added to path at the
                                        // zero offset.
                                        val startOffset = paragraphInfo.a(start)
                                        val endOffset = paragraphInfo.a(end)
                                        val paragraph = paragraphInfo.a_3
                                        val paragraphText = paragraph.e_2
                                        if (startOffset < 0 || startOffset > endOffset || endOffset > paragraphText.length) {
                                            throw AssertionError("Start($startOffset) or End($endOffset) is out of Range(0..${paragraphText.length}), or start > end!")
                                        }
                                        val segmentPath = Path()
                                        val textLayout = paragraph.d_2
                                        textLayout.d_2.getSelectionPath(startOffset, endOffset, segmentPath)
                                        val topPadding = textLayout.f
                                        if (topPadding != 0 && !segmentPath.isEmpty) {
                                            segmentPath.offset(0.0f, topPadding.toFloat())
                                        }
                                        RectF()
                                        val matrix = Matrix()
                                        val translation = g5.a_2.b(0.0f, paragraphInfo.f)
                                        matrix.reset()
                                        matrix.setTranslate(b0.c_2.c(translation), b0.c_2.d(translation))
                                        segmentPath.transform(matrix)
                                        val zero = b0.c_2.c
                                        path.a.addPath(segmentPath, b0.c_2.c(zero), b0.c_2.d(zero))
                                    }
                                    paragraphIndex++
                                }
                            } else {
                                path = c0.K_2.g()
                            }
                            canvas.r(path, selectionPaint)
                        }
                    }
                    // Clipping happens only when layout.d() holds and a_3.f is not K0.w_2.d. n()
                    // is called before clipping and l() is called in the finally block, so the
                    // pair stays balanced even if drawing throws.
                    val clipToTextLayout = layout.d() && !K0.w_2.a(layout.a_3.f, K0.w_2.d)
                    if (clipToTextLayout) {
                        val layoutSize = layout.c
                        // The upper and lower 32 bits of layout.c become the two sizes passed to
                        // k0.d.c. For example, (300 shl 32) or 40 gives 300 and 40.
                        val clipRect = app.holder.UiHelpers.rectOf(
                            b0.c_2.c,
                            k0.d.c((layoutSize shr 32).toInt(), (layoutSize and 0xffffffffL).toInt())
                        )
                        canvas.n()
                        c0.n_2.a(canvas, clipRect)
                    }
                    val spanStyle = layout.a_3.b.a
                    val foreground = spanStyle.a
                    // Null m, n and o fall back to fixed defaults. A non-null d() selects the
                    // brush draw with an alpha, and a null d() selects the color draw. A
                    // foreground identical to K0.p_2.b uses alpha 1.0 or c0.r_2.c instead of its
                    // own values.
                    val decoration = spanStyle.m ?: K0.n_2.c
                    val shadow = spanStyle.n ?: c0.O_2.e
                    val drawStyle = spanStyle.o ?: e0.g_2.b
                    try {
                        val brush = foreground.d()
                        if (brush != null) {
                            val alpha = if (foreground !== K0.p_2.b) foreground.b() else 1.0f
                            z0.h.b(multiParagraph, canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== K0.p_2.b) foreground.c() else c0.r_2.c
                            z0.h.a(multiParagraph, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clipToTextLayout) canvas.l()
                    }
                }
                return Unit
            }
            5 -> {
                val session = (tertiary as Ref.ObjectRef<*>).element as F0.F_2
                // Case 5 passes value, primary, secondary and the element of tertiary's ObjectRef
                // to F.i0_2.b.
                F.i0_2.b(
                    value as List<*>,
                    primary as f1_2,
                    secondary as F.o_2,
                    session
                )
                return Unit
            }
// from line 419
            9 -> {
                val layerScope = value as c0.M_2
                val scale = secondary as v.Z_2
                // Case 9 copies secondary's L_3 into both A and D, copies tertiary's L_3 into E,
                // and copies a of primary's value into Q. Each L_3 value must be a Number.
                layerScope.A = (scale.L_3.value as Number).toFloat()
                layerScope.D = (scale.L_3.value as Number).toFloat()
                layerScope.E = ((tertiary as v.Z_2).L_3.value as Number).toFloat()
                layerScope.Q = ((primary as L.X_2<*>).value as c0.X_2).a
                return Unit
            }
// from line 759
            16 -> {
                value as Throwable
                // Case 16 only casts value. It calls O9.a_2.a with primary and secondary, and a
                // non-null result is handed to J9.z_2.o together with tertiary.
                val undelivered = O9.a_2.a(primary as Function1<Any?, Any?>, secondary, null)
                if (undelivered != null) {
                    J9.z_2.o(tertiary as f8.i_2, undelivered)
                }
                return Unit
            }
// from line 947
            21 -> {
                value as L.F_2
                val registry = primary as U.h
                val newKey = secondary
                // Case 21 registers tertiary under the key secondary. A key already present in b
                // throws. Otherwise the key is removed from a and put into b, and a U.g_2 over the
                // holder, the registry and the key is returned. Registering the same key twice,
                // with nothing removing it from b in between, throws on the second call.
                if (registry.b.containsKey(newKey)) {
                    throw IllegalArgumentException("Key $newKey was used multiple times ")
                }
                registry.a.remove(newKey)
                val registryHolder = tertiary as U.f_2
                registry.b.put(newKey, registryHolder)
                return U.g_2(registryHolder, registry, newKey)
            }
