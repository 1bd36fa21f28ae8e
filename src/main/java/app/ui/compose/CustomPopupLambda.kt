package app.ui.compose

import F6.n0_2
import J.F0_2
import L.l_2
import kotlin.jvm.internal.Lambda

class CustomPopupLambda(
    private val color: Long,
    private val text: String,
    private val style: z0.e
) : Lambda<Unit>(3), (z.q_2, l_2, Int) -> Unit {

    override fun invoke(scope: z.q_2, composer: l_2, changed: Int) {
        // Skips when the masked flags equal 16 and D() allows skipping. Otherwise the surface is
        // drawn.
        if ((changed and 0x51) == 16 && (composer as L.p_2).D()) {
            (composer as L.p_2).Q()
        } else {
            F0_2.a(
                androidx.compose.foundation.layout.b_2.e(
                    X.l_2.a_3, android.support.v4.media.session.a_2.m(composer, 2131165783), 0.0f, 2
                ),
                E.e.a(android.support.v4.media.session.a_2.m(composer, 2131165800)),
                n0_2.m(composer, 2131100406), 0L, 0.0f, 0.0f,
                k0.d.a(android.support.v4.media.session.a_2.m(composer, 2131165785), color),
                T.f_2.b(composer, -1629980663, B.m_2(text, 12, style)),
                composer, 12582912, 56
            )
            // Drawn after the surface with fixed arguments, only when the content isn't skipped.
            ha.h.a(0.15f, 4.0f, composer, 54)
        }
    }
}
