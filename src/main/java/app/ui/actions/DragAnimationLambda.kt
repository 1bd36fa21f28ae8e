/*
 * Picks one of the two floats by the reversed flag and launches a SettleAnimationSuspend with it
 * and state in scope.
 */
package app.ui.actions

import kotlinx.coroutines.launch

class DragAnimationLambda : (Float, Float) -> Boolean {
    val reversed: Boolean
    val scope: O9.e
    val state: A.d
    constructor(reversed: Boolean, scope: O9.e, state: A.d) : super() {
        this.reversed = reversed
        this.scope = scope
        this.state = state
    }

    override fun invoke(p1: Float, p2: Float): Boolean {
        // With reversed true the second argument is used, otherwise the first; the other value is
        // dropped.
        val result = if (reversed) p2 else p1
        val b = SettleAnimationSuspend(state, result)
        scope.launch(block = b)
        // Returns true as soon as the coroutine is launched, without waiting for it to run or
        // finish.
        return true
    }
}
