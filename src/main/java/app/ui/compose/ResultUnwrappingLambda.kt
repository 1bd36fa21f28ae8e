/*
 * Wraps a supplier. Modes 0 and 1 call it, discard its result and return Unit. Any other mode
 * treats the result as a MemberScope and unwraps adapters; a result that is not a MemberScope
 * makes the cast throw.
 */
package app.ui.compose

import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class ResultUnwrappingLambda(val invokeFn: () -> Any?, val mode: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (mode) {
            0 -> { invokeFn(); Unit }
            1 -> { invokeFn(); Unit }
            else -> {
                val result = invokeFn() as MemberScope
                // Values of AbstractScopeAdapter return their actual scope; other MemberScope values return unchanged.
                if (result is AbstractScopeAdapter) result.getActualScope() else result
            }
        }
    }
}
