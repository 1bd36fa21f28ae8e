/*
 * Acts on the holder's visible state. Variant 0 always sets it to false, while any other variant
 * flips it, so two calls restore the original value.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda
import popup.PopupState as k_2

class ToggleLambda(private val holder: k_2, private val variant: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> {
                holder.visible.value = false
            }
            else -> {
                val expanded = holder.visible
                expanded.value = !(expanded.value as Boolean)
            }
        }
    }
}
