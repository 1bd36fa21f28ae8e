/*
 * A suspend function object that, when run, looks up the callback registered for its lifecycle
 * event and calls it with the activity. An unmatched event or a missing callback does nothing.
 */
package app.callbacks3

import android.app.Activity
import android.os.Bundle

import kotlinx.coroutines.CoroutineScope

class LifecycleDispatchCoroutine(
    private val registry: NamedValueMap<LifecycleEvent, Any>,
    private val event: LifecycleEvent,
    private val activity: Activity,
    private val savedState: Bundle?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only foreground, background and stop events have registered callbacks.
        when (event.ordinal) {
            // Events are matched by ordinal, so reordering LifecycleEvent's constants would change
            // which callback fires.
            0 -> registry.callbacks[LifecycleEvent.Foreground]?.invoke(activity)
            1 -> registry.callbacks[LifecycleEvent.Background]?.invoke(activity)
            6 -> registry.callbacks[LifecycleEvent.Stop]?.invoke(activity)
        }
    }
}
