package com.evravex.renlavex

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import app.callbacks3.ActivityTracker
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class Foreground {

    companion object {

        /**
         * Throws until ActivityTracker.instance has been set.
         */
        fun get(): ActivityTracker =
            ActivityTracker.instance
                ?: throw IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get")

        fun getInstance(): ActivityTracker = get()

        /** The process-wide main-thread scope in which work that waits for a foreground activity runs. */
        private val foregroundScope = MainScope()

        fun scope(): CoroutineScope = foregroundScope

        /**
         * Returns a reference to the first tracked resumed activity whose lifecycle is at least
         * STARTED, or an empty reference if there is none.
         */
        fun getForegroundActivityReference(): WeakReference<Activity?> {
            val resumed = ActivityTracker.activityRefs.filter {
                // Activities are matched by hashCode. A cleared reference hashes as 0 and is then
                // rejected by the type check below.
                it.get().hashCode() in ActivityTracker.resumedActivityHashes
            }
            // first one whose lifecycle is at least STARTED
            val fallbackFiltered = resumed.let {
                // Only ComponentActivity instances whose lifecycle is at least STARTED qualify. The first match
                // wins.
                val res = it.firstOrNull { ref ->
                    ref.get().let { refgot ->
                        refgot is ComponentActivity && refgot.lifecycle.currentState.isAtLeast(
                            Lifecycle.State.STARTED
                        )
                    }
                }
                res
            }
            // Returns a fresh weak reference, which is empty when nothing qualifies.
            return WeakReference(
                fallbackFiltered?.get()
            )
        }

        /**
         * k runs only when an activity is found. Otherwise nothing happens.
         */
        fun runOnForegroundActivity(k: (Activity) -> Unit) {
            getForegroundActivityReference().apply {
                get()?.run(k)
            }
        }
    }
}
