/*
 * A no-op zero-argument function: invoke returns Unit whatever the kind, and the companion holds
 * three shared instances that differ only in kind 0, 1 and 2.
 */
package app.dashboard.callbacks

import kotlin.jvm.internal.Lambda

class UnitFunction(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> Unit
            1 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val UNIT_FIRST = UnitFunction(0, 0)

        @JvmField
        val UNIT_SECOND = UnitFunction(0, 1)

        @JvmField
        val UNIT_THIRD = UnitFunction(0, 2)
    }
}
