/*
 * Builds a vertical scrolling modifier chain while composing, with every part tied to state D.
 * Instances are three-argument lambdas taking a modifier, a composer and an int. The lambda's
 * invoke keeps one coroutine scope across recompositions and passes it to the semantics. It then
 * joins semantics, z_2.c, the overscroll modifier, the scrollable and a ScrollingLayoutElement
 * into one chain.
 */
package androidx.compose.foundation

import L.p_2
import L.q_2
import L.x_2
import X.l_2
import androidx.compose.runtime.`Composer$Companion`
import kotlin.jvm.internal.Lambda
import app.semantics.X_2
import w.A0_2
import w.y0_2
import w.z_2
import x.Q_2
import x.g_2
import x.j0_2

class d(
    @JvmField val A: Boolean,
    @JvmField val D: A0_2,
    @JvmField val E: Boolean,
    @JvmField val F: g_2,
) : Lambda<l_2>(3), Function3<l_2, L.l_2, Int, l_2> {
    override fun invoke(composed: l_2, composer: L.l_2, changed: Int): l_2 {
        // The cast expects a p_2 composer, and any other Composer implementation throws
        // ClassCastException here.
        val composerImpl = composer as p_2
        composerImpl.W(1478351300)
        val overscrollEffect = k0.d.B(composerImpl)
        composerImpl.W(773894976)
        composerImpl.W(-492369756)
        var remembered = composerImpl.L()
        // remembered coroutine scope, created on first composition
        if (remembered == `Composer$Companion`.b) {
            // Wrapping the scope in x_2 lets the composer keep it, and its A field is read back
            // below.
            val canceller = x_2(q_2.w(composerImpl))
            composerImpl.i0(canceller)
            remembered = canceller
        }
        composerImpl.t(false)
        val scope = (remembered as x_2).A
        composerImpl.t(false)
        val modifier = l_2.a_3
        val semantics = x0.k_2.a(modifier, false, y0_2(A, E, D, scope))
        val orientation = Q_2.Vertical
        val layoutDirection = composerImpl.k(X_2.k) as L0.j_2
        val interactionSource = D.c
        val scrollable = j0_2.b(modifier, D, orientation, overscrollEffect, E, !A, F, interactionSource)
        val layout = ScrollingLayoutElement(D, A)
        // Each f call adds to the chain, so the chain keeps exactly this order.
        val result = semantics.f(z_2.c).f(overscrollEffect.d()).f(scrollable).f(layout)
        composerImpl.t(false)
        return result
    }
}
