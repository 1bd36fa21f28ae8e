package app.queue

import app.errors.RequestManager
import com.android.volley.Request

/** Hands a request to the app's queue (RequestManager.addToQueue). */
object RequestQueues {
    @JvmStatic
    fun add(manager: RequestManager, request: Request<*>) = RequestManager.addToQueue(manager, request)

    @JvmStatic
    fun enqueue(manager: RequestManager, request: Request<*>) = RequestManager.addToQueue(manager, request)
}
