package app.ui.compose

import L.l_2
import L.q_2
import app.holder.h
import kotlin.jvm.internal.Lambda

class SpacerLambda(
    private val firstValue: Float,
    private val secondValue: Float,
    private val changedFlags: Int
) : Lambda<Unit>(2), (l_2, Int) -> Unit {

    override fun invoke(composer: l_2, changed: Int) {
        // Re-runs h.a with the stored values and ORs bit 0 into the captured flags.
        h.a(firstValue, secondValue, composer, q_2.N(changedFlags or 1))
    }
}
