// Outside the build: the parts of MultiCaseLambda that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in MultiCaseLambda.kt).
package app.ui.cardflow

import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import app.ui.callbacks.DispatchingFunction

// from line 51
        // Cases 0, 1 and 3 return a layout result or Modifier. All other cases return Unit.
// from line 53
            0 -> {
                val measureScope = p1 as p0.G_2
                val measurable = p2 as p0.C_2
                val constraints = (p3 as L0.a_2).a
                androidx.compose.foundation.layout.c_2.b(Modifier, 0.0f, 3)
                // captured is the holder that case 1 fills, and f is the Long computed there by
                // F.j0_2.b; for example a value of (120L shl 32) or 48L unpacks below to 120 for
                // the width and 48 for the height, before the constraints are applied.
                val minSize = (captured as F.y0_2).f
                // Width from the high 32 bits, height from the low 32 bits, each kept within the constraints
                val placeable = measurable.a(
                    L0.a_2.a(
                        constraints,
                        a.a_2.t((minSize shr 32).toInt(), L0.a_2.j(constraints), L0.a_2.h(constraints)),
                        0,
                        a.a_2.t((minSize and 0xffffffffL).toInt(), L0.a_2.i(constraints), L0.a_2.g(constraints)),
                        0,
                        10
                    )
                )
                val width = placeable.A
                val height = placeable.D
                return measureScope.r(width, height, emptyMap(), A.J_2(placeable, 1))
            }
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceableGroup(1582736677)
                val density = composer.consume(app.semantics.X_2.e) as L0.b_2
                val fontFamilyResolver = composer.consume(app.semantics.X_2.h) as E0.n_2
                val layoutDirection = composer.consume(app.semantics.X_2.k) as L0.j_2
                composer.startReplaceableGroup(511388516)
                val style = captured as z0.w_2
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
                var resolvedStyle = composer.rememberedValue()
                // The resolved style is cached in the composer and recomputed only when style or
                // layoutDirection changed, or on first composition when the remembered value is
                // still Composer.Empty.
                if (styleChanged || resolvedStyle === Composer.Empty) {
                    resolvedStyle = resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(resolvedStyle)
                }
                composer.endReplaceableGroup()
                val resolved = resolvedStyle as z0.w_2
                composer.startReplaceableGroup(511388516)
                val fontChanged = composer.changed(fontFamilyResolver) or composer.changed(resolved)
                var typefaceState = composer.rememberedValue()
                // The typeface state is keyed on the font resolver and the resolved style, so a
                // style change upstream also forces a new lookup here.
                if (fontChanged || typefaceState === Composer.Empty) {
                    val spanStyle = resolved.a
                    val fontFamily = spanStyle.f
                    var fontWeight = spanStyle.c
                    // A missing weight, style or synthesis falls back to E0.A_2.J, 0 and E0.x_2.c
                    // respectively, so the resolver call below never receives a null for those
                    // three.
                    if (fontWeight == null) {
                        fontWeight = E0.A_2.J
                    }
                    val currentSpanStyle = resolved.a
                    val fontStyle = currentSpanStyle.d
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    val fontSynthesis = currentSpanStyle.e
                    val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.a else E0.x_2.c
                    typefaceState = (fontFamilyResolver as E0.p_2).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
                    composer.updateRememberedValue(typefaceState)
                }
                composer.endReplaceableGroup()
                val typeface = typefaceState as L.O0_2
                composer.startReplaceableGroup(-492369756)
                var sizeState = composer.rememberedValue()
                // The size holder is created only once, when the remembered value is Empty; it
                // starts with the unresolved style in d, and later compositions keep the same
                // instance and change its fields in place.
                if (sizeState === Composer.Empty) {
                    val initialTypeface = typeface.value
                    val size = F.y0_2()
                    sizeState = size
                    size.a = layoutDirection
                    size.b = density
                    size.c = fontFamilyResolver
                    size.d = style
                    size.e = initialTypeface
                    size.f = F.j0_2.b(style, density, fontFamilyResolver)
                    composer.updateRememberedValue(sizeState)
                }
                composer.endReplaceableGroup()
                val textFieldSize = sizeState as F.y0_2
                val currentTypeface = typeface.value
                // When any of the five stored inputs differs from the current one, all five are
                // overwritten and f is recomputed from the resolved style, so f always matches the
                // inputs stored beside it; when none differs, the previous f is kept.
                if (layoutDirection != textFieldSize.a || density != textFieldSize.b || fontFamilyResolver != textFieldSize.c
                    || resolved != textFieldSize.d || currentTypeface != textFieldSize.e) {
                    textFieldSize.a = layoutDirection
                    textFieldSize.b = density
                    textFieldSize.c = fontFamilyResolver
                    textFieldSize.d = resolved
                    textFieldSize.e = currentTypeface
                    textFieldSize.f = F.j0_2.b(resolved, density, fontFamilyResolver)
                }
                // The returned Modifier wraps a MultiCaseLambda of kind 0 around this same holder,
                // which is how case 0 reads the packed size each time it measures.
                val result = androidx.compose.ui.layout.a_2.a(Modifier, MultiCaseLambda(0, textFieldSize))
                composer.endReplaceableGroup()
                return result
            }
// from line 234
            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceableGroup(1980580247)
                val density = composer.consume(app.semantics.X_2.e) as L0.b_2
                composer.startReplaceableGroup(-492369756)
                var sizeState = composer.rememberedValue()
                // Case 3 keeps one size state for its whole lifetime, created with L0.i_2(0L) on
                // first composition only.
                if (sizeState === Composer.Empty) {
                    sizeState = L.q_2.E(L0.i_2(0L), L.T_2.I)
                    composer.updateRememberedValue(sizeState)
                }
                composer.endReplaceableGroup()
                val magnifierSize = sizeState as L.X_2
                val manager = captured as H.B_2
                val magnifierCenter = B.A_2(manager, 8, magnifierSize)
                composer.startReplaceableGroup(511388516)
                val sizeOrDensityChanged = composer.changed(magnifierSize) or composer.changed(density)
                var platformMagnifier = composer.rememberedValue()
                // The magnifier factory is rebuilt only when the size state or the density
                // changes; otherwise the remembered one is reused, so the element built below
                // receives the same factory across recompositions.
                if (sizeOrDensityChanged || platformMagnifier === Composer.Empty) {
                    platformMagnifier = H.F_2(density, magnifierSize, 1)
                    composer.updateRememberedValue(platformMagnifier)
                }
                composer.endReplaceableGroup()
                val magnifierFactory = platformMagnifier as Function1<*, *>
                H.t_2.a
                val magnifierElement = F.s0_2(magnifierCenter, 1, magnifierFactory)
                val result = s6.b_2.l(modifier, s0.n_2.S, magnifierElement)
                composer.endReplaceableGroup()
                return result
            }
// from line 266
            4 -> {
                val bottomAppBarScope = p1 as z.I_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // p3 carries change flags: when the bits under 0x51 equal 16 and the composer is
                // skipping, nothing is emitted and the group is skipped; for example changed =
                // 0x10 skips, while 0x11 masks to 17 and composes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Case 4 emits one layout node whose measure policy comes from a vertical
                // arrangement and Alignment.Start, then a call sized from dimension resources and
                // a button inside it.
                composer.startReplaceableGroup(-483455358)
                val modifier = Modifier
                val verticalArrangement = z.i_2.b
                val measurePolicy = z.p_2.a(verticalArrangement, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = android.support.v4.media.session.a_2.G(modifier)
                composer.startReusableNode()
                // While inserting, a new node is created from ComposeUiNode.Constructor; on
                // recomposition the existing node is reused and only the setters below update it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                L.q_2.M(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                L.q_2.M(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written when the node is new or when the remembered
                // value differs from the current hash, so an unchanged hash causes no write.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    com.google.android.gms.internal.measurement.f2_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                com.google.android.gms.internal.measurement.f2_2.p(0, content, L.y0_2(composer), composer, 2058660585)
                val dividerThickness = android.support.v4.media.session.a_2.m(composer, 0x7f070259)
                com.bumptech.glide.d.b(
                    com.google.android.gms.internal.measurement.b1_2.D(
                        androidx.compose.foundation.layout.b_2.g(modifier, 0.0f, 0.0f, 0.0f,
                            android.support.v4.media.session.a_2.m(composer, 0x7f070257), 7),
                        android.support.v4.media.session.a_2.m(composer, 0x7f070259), null, 30
                    ),
                    dividerThickness, 0L, composer, 0, 4
                )
                val buttonModifier = androidx.compose.foundation.layout.b_2.e(modifier,
                    android.support.v4.media.session.a_2.m(composer, 0x7f070257), 0.0f, 2)
                val buttonText = com.bumptech.glide.d.W(composer, 0x7f1300e9)
                composer.startReplaceableGroup(-882830870)
                // The click lambda is remembered and rebuilt only when captured changes, so the
                // button gets the same DispatchingFunction of kind 1 on every recomposition with
                // an unchanged captured value.
                val capturedChanged = composer.changed(captured)
                var onClick = composer.rememberedValue()
                if (capturedChanged || onClick === Composer.Empty) {
                    onClick = DispatchingFunction(1, captured)
                    composer.updateRememberedValue(onClick)
                }
                val onClickAction = onClick as () -> Unit
                composer.endReplaceableGroup()
                F6.n0_2.b(0, 1, composer, buttonModifier, buttonText, onClickAction, false)
                w5.c_2.c(composer, false, true, false, false)
                return Unit
            }
            5 -> {
                val buttonScope = p1 as z.I_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Case 5 uses the same skip rule as case 4, so a changed value of 0x10 while
                // skipping draws nothing.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val textColor = F6.n0_2.m(composer, 0x7f0602f6)
                // captured must be a String here, otherwise the cast throws ClassCastException; it
                // is shown as the text, with the color read just above.
                android.support.v4.media.session.a_2.i(Modifier, null, captured as String, textColor, 0L, 0L, null, 0x7f090000, true,
                    0L, 0, 0L, false, null, null, null, null, composer, 113246214, 0, 130674)
                return Unit
            }
