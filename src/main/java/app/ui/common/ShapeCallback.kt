/*
 * Holds fixed arguments and forwards them as a two-argument function. Kind 0 passes them to
 * J.E_2.a and any other kind passes them to J.s0_2.a. block and value are cast to the types each
 * call expects. The second argument is only checked to be a Number, and its value is never used.
 */
package app.ui.common

import app.dashboard.actions.LazyActionFunction

class ShapeCallback(
    val page: Boolean,
    val block: b8.a_2,
    val modifier: X.l_2,
    val force: Boolean,
    val value: Any?,
    val style: y.l_2,
    val changedFlags: Int,
    val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                p1 as L.l_2
                (p2 as Number).toInt()
                // changedFlags goes through L.q_2.N with its lowest bit forced on, whatever the
                // bit was before.
                val changed = L.q_2.N(changedFlags or 0b1)
                J.E_2.a(
                    page,
                    block as ((Boolean) -> Unit)?,
                    modifier,
                    force,
                    value as J.y_2?,
                    style,
                    p1,
                    changed
                )
            }

            else -> {
                p1 as L.l_2
                (p2 as Number).toInt()
                val changed = L.q_2.N(changedFlags or 0b1)
                J.s0_2.a(
                    page,
                    block as LazyActionFunction?,
                    modifier,
                    force,
                    value as J.r0_2?,
                    style,
                    p1,
                    changed
                )
            }
        }
    }
}
