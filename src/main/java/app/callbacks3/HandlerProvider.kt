/*
 * Builds a new threading object on each invoke, chosen by kind. Kinds 0 and 1 build a Handler on
 * the calling thread's looper, kind 2 builds a coroutine scope on the main dispatcher, and any
 * other kind builds a Handler on the main looper.
 */
package app.callbacks3

import android.os.Handler
import android.os.Looper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class HandlerProvider(
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // On a thread without a looper, myLooper() is null and the !! throws.
        0 -> Handler(Looper.myLooper()!!)
        1 -> Handler(Looper.myLooper()!!)
        // SupervisorJob keeps one failed child from cancelling the rest of the scope.
        2 -> CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        else -> Handler(Looper.getMainLooper())
    }

    /**
     * One shared provider per kind; each call to a provider still creates a fresh object.
     */
    companion object {
        val defaultHandler = HandlerProvider(0)
        val secondaryHandler = HandlerProvider(1)
        val coroutineDispatcher = HandlerProvider(2)
        val mainLooperHandler = HandlerProvider(3)
    }
}
