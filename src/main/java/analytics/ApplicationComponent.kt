package analytics

import app.signin.loader.SignInLoader
import java.util.concurrent.Callable

/**
 * The background work of a sign-in loader (kind 3): it marks the task as run, waits for the
 * client's pending sign-in requests and posts the (empty) result to the main thread.
 */
class ApplicationComponent(val kind: Int, private val loader: SignInLoader) : Callable<Any?> {
    override fun call(): Any? {
        loader.cancelled.set(true)
        loader.awaitPendingRequests()
        loader.postResult(null)
        return null
    }
}
