/*
 * Coroutine body holding a state and an index; when run, it ignores its scope and calls state.a.c
 * with g0_2.Default and an A.F_2 built from state.a and index.
 */
package app.ui.actions

import kotlinx.coroutines.CoroutineScope
import w.g0_2

class ScrollToItemSuspend : suspend (CoroutineScope) -> Unit{

    val state: A.d
    val index:Int

    constructor(state: A.d, index: Int) : super() {
        this.state = state
        this.index = index
    }

    override suspend fun invoke(p1: CoroutineScope) {
        state.a.c(g0_2.Default, A.F_2(state.a, index, 0, null))
    }
}
