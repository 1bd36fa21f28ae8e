/*
 * Emits Compose UI content chosen by mode each time the composer calls it with a changed-bits
 * integer. Modes 0, 2 and any other value pass modifier, content and an adjusted flags value to
 * three different composables. Mode 1 builds its node inline. It chains a padded modifier, takes a
 * measure policy from a vertical arrangement and an Alignment companion value, and writes that
 * policy and three values read from the composer into the node. It then invokes content in a
 * column scope before the closing call.
 */
package app.interaction

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.google.android.gms.internal.measurement.b1_2
import com.google.android.gms.internal.measurement.f2_2

/**
 * Composable lambda selected by [mode]: modes 0, 2 and 3 restart a composable with [modifier]
 * and [content]; mode 1 emits a padded, scrollable column that hosts [content].
 */
class ComposableContentFunction(val modifier: Modifier, val content: T.a_2, val flags: Int, val mode: Int) :
    Function2<Composer, Int, Unit> {

    override operator fun invoke(invoke: Composer, default: Int) {
        when (mode) {
            // Each delegating branch sets bit 0 of flags before passing it on, so flags 4 becomes
            // 5 and flags 5 stays 5.
            0 -> {
                b1_2.e(modifier, content, invoke, L.q_2.N(flags or 1))
            }
            1 -> {
                // Nothing is emitted when default masked with 0xb equals 2 and D() returns true;
                // default 2 or 6 qualifies, default 3 does not.
                if ((default and 0xb) == 2 && (invoke as L.p_2).D()) {
                    invoke.Q()
                } else {
                    val verticalPadding = J.k0_2.c
                    val columnModifier = x5.c_2.i0(
                        androidx.compose.foundation.layout.b_2.e(modifier, 0.0f, verticalPadding, 1).then(z.B_2.c),
                        x5.c_2.b0(invoke),
                    )
                    // Only bits 10 to 12 of flags survive here. Shifted right by 6 below, they
                    // land in bits 4 to 6, so flags 0x1c00 hands content 0x76, and flags without
                    // those bits hands it 6.
                    val contentFlags = flags and 0x1c00
                    val composerImpl = invoke as L.p_2
                    composerImpl.W(-483455358)
                    val arrangement = z.i_2.b
                    val measurePolicy = z.p_2.a(arrangement, Alignment.Companion.h, composerImpl)
                    composerImpl.W(-1323940314)
                    val density = composerImpl.k(app.semantics.X_2.e)
                    val layoutDirection = composerImpl.k(app.semantics.X_2.k)
                    val viewConfiguration = composerImpl.k(app.semantics.X_2.p)
                    val nodeFactory = ComposeUiNode.Companion.b
                    val materialized = android.support.v4.media.session.a_2.F(columnModifier)
                    composerImpl.Z()
                    if (composerImpl.P) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    composerImpl.y = false
                    // The measure policy and the three values read earlier are each written with
                    // its own ComposeUiNode companion member, after the P branch has run.
                    L.q_2.M(composerImpl, measurePolicy, ComposeUiNode.Companion.f)
                    L.q_2.M(composerImpl, density, ComposeUiNode.Companion.d)
                    L.q_2.M(composerImpl, layoutDirection, ComposeUiNode.Companion.g)
                    L.q_2.M(composerImpl, viewConfiguration, ComposeUiNode.Companion.h)
                    composerImpl.s()
                    f2_2.p(0, materialized, L.y0_2(composerImpl), composerImpl, 2058660585)
                    val columnScope = z.q_2.a
                    content.invoke(columnScope, composerImpl, contentFlags shr 6 and 0x70 or 6)
                    w5.c_2.c(composerImpl, false, true, false, false)
                }
            }
            2 -> {
                a.a_2.h(modifier, content, invoke, L.q_2.N(flags or 1))
            }
            else -> {
                app.holder.UiHelpers.SurfaceContainer(modifier, content, invoke, L.q_2.N(flags or 1))
            }
        }
    }
}
