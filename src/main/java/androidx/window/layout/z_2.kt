/*
 * Turns callbacks registered through backend.b into flow emissions, and always pairs that
 * registration with a backend.a call for the same consumer, even when collection is cancelled.
 */
package androidx.window.layout

import android.app.Activity
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/** Forwards layout updates for an activity to a flow collector until collection stops. */
class z_2(
    val tracker: A_2,
    val activity: Activity,
) {
    suspend operator fun invoke(collector: FlowCollector<B_2>) {
        val backend = tracker.b
        // Holds at most 10 pending updates; if the collector is slow, the oldest ones are dropped
        // first.
        val channel = Channel<B_2>(capacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        val consumer = y_2(channel)

        backend.b(activity, Executor { it.run() }, consumer)

        try {
            for (element in channel) {
                collector.emit(element)
            }
        } finally {
            backend.a(consumer)
        }
    }
}
