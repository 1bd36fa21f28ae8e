/*
 * A zero-argument function that does nothing and returns Unit; INSTANCE is a shared instance.
 */
package app.profile

import kotlin.jvm.internal.Lambda

class EmptyUnitAction(arity: Int) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): Any {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyUnitAction(0)
    }
}
