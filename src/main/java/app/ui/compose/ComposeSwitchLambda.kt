/*
 * Replays one of two composable calls with captured arguments. Variant 0 calls e.b with two
 * strings, and any other variant calls g1_2.b with a g0.H_2 and a map. Both ignore the incoming
 * changed value and set bit 0 of changedFlags before q_2.N.
 */
package app.ui.compose

import L.l_2
import L.q_2
import com.bumptech.glide.e
import com.google.android.gms.internal.measurement.g1_2
import kotlin.jvm.internal.Lambda

class ComposeSwitchLambda(
    private val first: Any?,
    private val second: Any?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val variant: Int
) : Lambda<Unit>(2), (l_2, Int) -> Unit {

    override fun invoke(composer: l_2, changed: Int) {
        when (variant) {
            0 -> {
                e.b(first as String, second as String, composer, q_2.N(changedFlags or 1), defaultFlags)
            }
            else -> {
                g1_2.b(first as g0.H_2, second as Map<*, *>, composer, q_2.N(changedFlags or 1), defaultFlags)
            }
        }
    }
}
