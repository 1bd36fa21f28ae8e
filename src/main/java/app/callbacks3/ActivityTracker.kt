/*
 * Tracks activity lifecycles and passes each event to every registered listener. Creation and
 * resume add a weak reference to activityRefs when that activity is not already held, destruction
 * removes it, and pauses drop cleared references. A pause schedules a ForegroundPauseTask 500 ms
 * later, which a resume of the same activity cancels. Each event reaches each listener in its own
 * coroutine on the main dispatcher, and listener maps are created by addListener and handed to the
 * caller's callback.
 */
package app.callbacks3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import app.jobs.StopCheckTask
import app.foreground.ForegroundPauseTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    companion object {
        val TAG: String = ActivityTracker::class.java.simpleName

        /**
         * Weak references let destroyed activities be collected; entries whose referent is gone
         * are dropped on the next pause.
         */
        val activityRefs: ArrayList<WeakReference<Activity>> = ArrayList()
        /**
         * A hash is appended on every resume and nothing in this class removes one, so once a hash
         * is here, later resumes of that activity skip the Foreground event.
         */
        val resumedActivityHashes: ArrayList<Int> = ArrayList()

        @JvmStatic
        var instance: ActivityTracker? = null

        /** Registers a listener on the tracker given, under the name given (see the member). */
        @JvmStatic
        fun addListener(tracker: ActivityTracker, name: String?, callback: (NamedValueMap<LifecycleEvent, Any>) -> Unit, flags: Int) =
            tracker.addListener(name, callback)
    }

    val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    val listeners: CopyOnWriteArrayList<NamedValueMap<LifecycleEvent, Any>> = CopyOnWriteArrayList()

    fun addListener(name: String? = null, callback: (NamedValueMap<LifecycleEvent, Any>) -> Unit) {
        val map = NamedValueMap<LifecycleEvent, Any>()
        // An empty name counts as no name, so such listeners are never deduplicated.
        if (name != null && name.isNotEmpty()) {
            // A named listener is registered only once.
            val exists = listeners.any { it.name == name }
            if (exists) {
                return
            }
            map.name = name
        }

        listeners.add(map)
        // The callback receives the map only after it is in listeners, and it is not called at all
        // for a duplicate name.
        callback(map)
    }

    fun dispatchEvent(activity: Activity, event: LifecycleEvent, bundle: Bundle?) {
        Log.i(TAG, "OnEvent ($event): $activity")
        for (listener in listeners) {
            // Dispatchers.Main queues each block instead of running it inline, and the
            // copy-on-write list lets listeners be added while this loop iterates.
            scope.launch(block = LifecycleDispatchCoroutine(listener, event, activity, bundle))
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val ref = WeakReference(activity)
        if (ActivityRefMatcher(ref, 0).invoke(activityRefs)) {
            activityRefs.add(ref)
        }
        dispatchEvent(activity, LifecycleEvent.Create, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        val ref = WeakReference(activity)
        val matcher = ActivityRefMatcher(ref, 1)
        // Kind 1 compares referents, so every entry pointing at this activity is removed, not only
        // an identical reference object.
        activityRefs.removeIf { matcher.invoke(it) }
        dispatchEvent(activity, LifecycleEvent.Destroyed, null)
    }

    override fun onActivityPaused(activity: Activity) {
        WeakReference(activity)
        val hash = activity.hashCode()

        activityRefs.removeIf { it.get() == null }

        val hdl = handler
        hdl.removeCallbacksAndMessages(activity)

        // The delayed task is tagged with the activity itself so that a resume can cancel it: the
        // handler matches tags by identity, and each boxing of the hash is a new object.
        val msg = Message.obtain(hdl, ForegroundPauseTask(activity, hash, this, 1))
        msg.obj = activity
        handler.sendMessageDelayed(msg, 500L)
    }

    override fun onActivityResumed(activity: Activity) {
        val ref = WeakReference(activity)
        val hash = activity.hashCode()

        if (ActivityRefMatcher(ref, 2).invoke(activityRefs)) {
            activityRefs.add(ref)
        }

        val wasInForeground = resumedActivityHashes.contains(hash)
        resumedActivityHashes.add(hash)

        handler.removeCallbacksAndMessages(activity)
        dispatchEvent(activity, LifecycleEvent.Resume, null)

        if (!wasInForeground) {
            dispatchEvent(activity, LifecycleEvent.Foreground, null)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No-op
    }

    override fun onActivityStarted(activity: Activity) {
        dispatchEvent(activity, LifecycleEvent.Started, null)
    }

    override fun onActivityStopped(activity: Activity) {
        // This runnable carries no token, so removeCallbacksAndMessages(activity) in
        // onActivityResumed leaves it queued.
        handler.postDelayed(StopCheckTask(this, 11, activity), 500L)
    }
}
