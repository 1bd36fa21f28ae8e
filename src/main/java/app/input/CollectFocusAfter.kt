/*
 * Suspends the caller until DataModel.h, given the source's model flow, a new FilterOptionPair and
 * this coroutine's continuation, resumes it; each call builds its own collector with an empty
 * list.
 */
package app.input

import app.dispatch2.MutableStateHolder
import app.dashboard.actions.DataModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CollectFocusAfter(private val source: ServiceClient, private val request: MutableStateHolder) {
    suspend operator fun invoke() {
        val flow = source.model
        // The last argument, 1, is the only difference from the Before and Children variants.
        val collector = FilterOptionPair(ArrayList(), request, 1)
        // Collects the flow; the call resumes this coroutine through the continuation
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            DataModel.h(flow, collector, continuation)
            COROUTINE_SUSPENDED
        }
    }
}
