package app.ui.compose

import kotlin.jvm.internal.Lambda

class ToggleLambda(private val holder: k_2, private val variant: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Variant 0 always sets false. Other variants flip the value, which must be a Boolean.
        when (variant) {
            0 -> {
                holder.c.value = false
            }
            else -> {
                val expanded = holder.c
                expanded.value = !(expanded.value as Boolean)
            }
        }
    }
}
