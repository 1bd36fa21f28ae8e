/*
 * On each value, which must be a Pair<Boolean, Int>, makes sure AppStateHolder.screenFlagCallbacks
 * has a set for the pair's Int, builds a ScreenLogger around the pair and runs it once with null.
 */
package app.dashboard.callbacks

import androidx.lifecycle.Observer
import app.dashboard.actions.CardScreenAction as ScreenLogger
import kotlin.jvm.internal.Ref

class LoaderObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val loader = value as Pair<Boolean, Int>
        val listenerRef = Ref.ObjectRef<Any?>()
        listenerRef.element = EmptyScreenFlagCallback
        AppStateHolder.screenFlagCallbacks.let { map ->
            if (!map.containsKey(loader.second)) {
                map[loader.second] = LinkedHashSet<Function1<Any?, Any>>()
            }
        }
        val listener = ScreenLogger(listenerRef, 9, loader)
        // Filled after construction, so anything reading listenerRef later reaches this listener
        // rather than the placeholder.
        listenerRef.element = listener
        listener.invoke(null)
    }
}
