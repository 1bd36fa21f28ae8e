package app.ui.compose

import L.l_2
import L.q_2
import app.holder.h
import kotlin.jvm.internal.Lambda

class ContentLambda(
    private val state: k_2,
    private val action: () -> Unit,
    private val packedValue: Long,
    private val config: N0.w_2,
    private val content: T.a_2,
    private val changedFlags: Int
) : Lambda<Unit>(2), (l_2, Int) -> Unit {

    override fun invoke(composer: l_2, changed: Int) {
        // Re-runs h.b with the captured arguments. Bit 0 is ORed into the captured flags, and the
        // incoming changed value is ignored.
        h.b(state, action, packedValue, config, content, composer, q_2.N(changedFlags or 1))
    }
}
