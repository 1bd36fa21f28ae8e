/*
 * Disposes the given ComposableHost when the observed lifecycle reaches ON_DESTROY, and ignores
 * every other lifecycle event, so the host lives exactly as long as that lifecycle owner.
 */
package app.semantics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DestroyObserver(val target: ComposableHost) : LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            target.dispose()
        }
    }
}
