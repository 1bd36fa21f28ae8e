/*
 * Keeps the captured arguments for one of two three-argument composable bodies, chosen by variant,
 * which only the two public constructors set. Variant 0 lays out a box with a clickable modifier
 * and draws the label text in it. When flag is true, variant 0 also adds a second element whose
 * click action is extra. Variant 1 keeps one y.l_2 instance across calls and returns a clickable
 * modifier built from flag, label, the role held in extra and onClick. Neither branch reads the
 * receiver argument.
 */
package app.ui.compose

import L.y0_2
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import com.google.android.gms.internal.measurement.f2_2
import kotlin.jvm.internal.Lambda
import w.W_2
import w.Y_2

/**
 * extra holds the action lambda for variant 0 and the x0.f_2 role for variant 1. Each branch casts
 * it back, so a value of the wrong type fails with ClassCastException only when invoke runs.
 */
class CardComposableLambda private constructor(
    private val variant: Int,
    private val onClick: () -> Unit,
    private val label: String,
    private val flag: Boolean,
    private val extra: Any?
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * For variant 0, showAction becomes flag and onAction becomes extra.
     */
    constructor(onClick: () -> Unit, label: String, showAction: Boolean, onAction: () -> Unit) :
        this(0, onClick, label, showAction, onAction)

    /**
     * For variant 1, enabled becomes flag and role becomes extra, while onClick fills the same
     * slot as in variant 0.
     */
    constructor(enabled: Boolean, label: String, role: x0.f_2, onClick: () -> Unit) :
        this(1, onClick, label, enabled, role)

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val action = extra
        when (variant) {
            0 -> {
                val composer = composerArg as L.l_2
                val changed = (changedArg as Number).toInt()
                // Masking with 0x51 keeps bits 0, 4 and 6. Only a masked result of exactly 16,
                // together with D() returning true, leads to Q() with nothing drawn. For example,
                // changed = 0x12 masks to 0x10 and may take that path, while 0x11 masks to 0x11
                // and always draws.
                if ((changed and 0x51) == 16 && (composer as L.p_2).D()) {
                    (composer as L.p_2).Q()
                } else {
                    val modifierCompanion = X.l_2.a_3
                    // cardModifier passes the companion modifier through two c_2 calls and then
                    // b_2.e with a value read through the composer. onClick is attached last
                    // through a_2.e, and the result becomes the box's modifier below.
                    val cardModifier = androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.b_2.e(
                            androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.p(modifierCompanion)),
                            android.support.v4.media.session.a_2.m(composer, 2131165808), 0.0f, 2
                        ),
                        onClick
                    )
                    val content = composer as L.p_2
                    content.W(733328855)
                    val measurePolicy = z.n_2.c(`Alignment$Companion`.b, false, content)
                    content.W(-1323940314)
                    val compositeKeyHash = content.Q
                    val localMap = content.n()
                    val nodeFactory = `ComposeUiNode$Companion`.b
                    val skippableContent = android.support.v4.media.session.a_2.G(cardModifier)
                    content.Z()
                    // P chooses between building the node through m(nodeFactory) and calling l0().
                    // The same flag also forces the key-hash write below.
                    if (content.P) {
                        content.m(nodeFactory)
                    } else {
                        content.l0()
                    }
                    L.q_2.M(content, measurePolicy, `ComposeUiNode$Companion`.f)
                    L.q_2.M(content, localMap, `ComposeUiNode$Companion`.e)
                    val setCompositeKeyHash = `ComposeUiNode$Companion`.i
                    // f2_2.o runs when P is true or when L() differs from the hash read earlier.
                    // On a later pass with an unchanged hash, it is skipped.
                    if (content.P || content.L() != compositeKeyHash) {
                        f2_2.o(compositeKeyHash, content, compositeKeyHash, setCompositeKeyHash)
                    }
                    f2_2.p(0, skippableContent, y0_2(content), content, 2058660585)
                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    val fontSize = android.support.v4.media.session.a_2.H(
                        android.support.v4.media.session.a_2.m(content, 2131165832), 4294967296L
                    )
                    // Top and bottom padding read the same id and so are always equal. The label's
                    // modifier also gets a third value read through the composer.
                    val topPadding = android.support.v4.media.session.a_2.m(content, 2131165800)
                    val bottomPadding = android.support.v4.media.session.a_2.m(content, 2131165800)
                    android.support.v4.media.session.a_2.i(
                        androidx.compose.foundation.layout.b_2.g(
                            modifierCompanion, 0.0f, topPadding,
                            android.support.v4.media.session.a_2.m(content, 2131165779), bottomPadding, 1
                        ),
                        null, label, 0L, fontSize, 0L, null, 0, false, 0L, 0, 0L, false, null, null, null, null,
                        content, 0, 0, 131050
                    )
                    // This group is opened whether or not flag is true, and the optional action
                    // element is drawn inside it.
                    content.W(-2105769553)
                    if (flag) {
                        val actionModifier = androidx.compose.foundation.layout.b_2.g(
                            androidx.compose.foundation.layout.c_2.j(
                                boxScope.a(modifierCompanion, `Alignment$Companion`.e),
                                android.support.v4.media.session.a_2.m(content, 2131165787)
                            ),
                            android.support.v4.media.session.a_2.m(content, 2131165779), 0.0f, 0.0f, 0.0f, 14
                        )
                        c_2.a
                        // Only here is extra cast to () -> Unit, so only an instance made through
                        // the first public constructor can reach this call.
                        com.bumptech.glide.e.a(action as () -> Unit, actionModifier, false, null, null, content, 196608)
                    }
                    w5.c_2.c(content, false, false, true, false)
                    content.t(false)
                }
                return Unit
            }
            else -> {
                // Variant 1 returns clickableModifier instead of Unit, so callers must use the
                // returned value.
                val composer = composerArg as L.p_2
                composer.W(-756081143)
                val modifierCompanion = X.l_2.a_3
                val indication = composer.k(Y_2.a) as W_2
                composer.W(-492369756)
                // When L() returns the `Composer$Companion`.b marker, a new y.l_2 is created and
                // passed to i0. Otherwise, the returned object is used as the interaction source.
                var remembered = composer.L()
                if (remembered === `Composer$Companion`.b) {
                    remembered = y.l_2()
                    composer.i0(remembered)
                }
                // The two W calls in this branch are matched by these two t(false) calls, taken in
                // reverse order.
                composer.t(false)
                val interactionSource = remembered as y.l_2
                val clickableModifier = androidx.compose.foundation.a_2.c(
                    modifierCompanion, interactionSource, indication, flag, label, action as x0.f_2, onClick
                )
                composer.t(false)
                return clickableModifier
            }
        }
    }
}
