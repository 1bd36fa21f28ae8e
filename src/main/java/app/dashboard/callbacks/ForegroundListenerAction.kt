/*
 * Drives a screen's wait for the app to come back to the foreground, keyed by flag in
 * AppStateHolder.awaitingListeners. With any actionType other than 0, it takes a lifecycle map,
 * records it under the flag and fills its Foreground, Background and Stop entries. When the
 * Foreground entry, a copy with actionType 0, runs on the foregrounded Activity, it logs, detaches
 * the recorded map from Foreground's listeners and calls whatever listenerRef holds at that moment
 * with the flag.
 */
package app.dashboard.callbacks

import android.app.Activity
import app.callbacks3.LifecycleEvent
import app.callbacks3.NamedValueMap
import com.evravex.renlavex.Foreground
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ForegroundListenerAction(val flag: Int, val loader: Pair<Boolean, Int>, val listenerRef: Ref.ObjectRef<Any?>, val actionType: Int) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(activity: Any?) = when (this.actionType) {
        0 -> {
            val activity2: Activity = activity as Activity
            AppStateHolder.logger.log(String.format("Screen flag (%d): removing activity listener, calling setter with %b on %s", *arrayOf(this.flag, this.loader.first, activity2.javaClass.kotlin.simpleName)))
            val foreground = Foreground.getInstance()
            // Only read here, so the map stays recorded under the flag after it is detached from
            // Foreground.
            val listener = AppStateHolder.awaitingListeners.get(this.flag) as NamedValueMap<LifecycleEvent, Any>?
            if (listener != null) {
                foreground.listeners.remove(listener)
            }
            (this.listenerRef.element as Function1<Any?, Any>).invoke(this.flag)
            Unit
        }

        else -> {
            val namedValueMap = activity as NamedValueMap<LifecycleEvent, Any>
            AppStateHolder.awaitingListeners.put(this.flag, namedValueMap)
            AppStateHolder.logger.log("Awaiting listeners: " + AppStateHolder.awaitingListeners.map { it.key }.joinToString())
            val foregroundAction = ForegroundListenerAction(this.flag, this.loader, this.listenerRef, 0)
            namedValueMap.values.put(LifecycleEvent.Foreground, foregroundAction)
            namedValueMap.values.put(LifecycleEvent.Background, ViewUpdateAction(this.flag, 0))
            namedValueMap.values.put(LifecycleEvent.Stop, StopEventAction)
            Unit
        }
    }
}
