/*
 * Wraps one y_2 value and passes most questions straight to it: H0 returns the wrapped value, X
 * reports false and s reports true. Every rebuild method returns a fresh DelegatingSimpleType
 * around the new value instead of changing this one. z unwraps its argument and decides, bound by
 * bound, whether the result is wrapped again.
 */
package app.dashboard.actions2

import app.typesystem.H_2
import app.typesystem.b0_2
import app.typesystem.d0_2
import app.typesystem.y_2

class DelegatingSimpleType(@JvmField val delegate: y_2) : t9.m_2(), t9.j_2 {

    override fun H0(): y_2 = delegate

    override fun X(): Boolean = false

    override fun A0_3(nullable: Boolean): y_2 {
        // With false the wrapper itself is returned; with true the wrapper is dropped and the
        // delegate's own result is returned.
        return if (nullable) delegate.A0_3(true) else this
    }

    override fun s(): Boolean = true

    override fun E0_3(newAttributes: H_2): y_2 =
        DelegatingSimpleType(delegate.E0_3(newAttributes))

    override fun t0(newAttributes: H_2): d0_2 =
        DelegatingSimpleType(delegate.E0_3(newAttributes))

    override fun J0(newDelegate: y_2): t9.m_2 = DelegatingSimpleType(newDelegate)

    override fun z(replacement: t9.u_2): d0_2 {
        val unwrapped = replacement.f0()
        // When neither b0_2.f nor b0_2.e holds, the unwrapped value is returned as is, without
        // A0_3 or wrapping.
        if (!b0_2.f(unwrapped) && !b0_2.e(unwrapped)) return unwrapped

        if (unwrapped is y_2) {
            val type = unwrapped.A0_3(false)
            // Only b0_2.f brings the wrapper back; when only b0_2.e holds, the A0_3(false) result
            // is returned bare.
            return if (b0_2.f(unwrapped)) DelegatingSimpleType(type) else type
        }

        // Any other kind of value fails here with IllegalStateException.
        check(unwrapped is t9.p_2) { "Incorrect type: $unwrapped" }

        // Rebuild both bounds of the flexible type, wrapping those that need it
        val flexibleType = (unwrapped as t9.p_2)
        val lower = flexibleType.D.A0_3(false).let {
            if (b0_2.f(flexibleType.D)) DelegatingSimpleType(it) else it
        }

        val upper = flexibleType.E.A0_3(false).let {
            if (b0_2.f(flexibleType.E)) DelegatingSimpleType(it) else it
        }

        return k0.d.e0(t9.c_2.f(lower, upper), k0.d.p(unwrapped))
    }
}
