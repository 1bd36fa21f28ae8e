/*
 * Coroutine body launched by DragAnimationLambda; when run, it ignores its scope and passes
 * state.a and the chosen velocity to i5.g_2.d.
 */
package app.ui.actions

import kotlinx.coroutines.CoroutineScope

class SettleAnimationSuspend : suspend (CoroutineScope) -> Unit{

    val scrollState: A.d
    val velocity : Float

    constructor(scrollState: A.d, velocity: Float) : super() {
        this.scrollState = scrollState
        this.velocity = velocity
    }

    override suspend fun invoke(p1: CoroutineScope) {
        i5.g_2.d(scrollState.a, velocity)
    }
}
