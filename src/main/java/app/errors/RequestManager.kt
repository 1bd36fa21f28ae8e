/*
 * Sends Volley requests with a fixed retry policy and, once certificate pinning is turned on,
 * sends them all through one shared queue whose connections use a TrustKit-pinned SSL socket
 * factory. The companion's pinningEnabled and sharedQueue are shared by every manager. The first
 * addToQueue call that sees pinning on with no shared queue builds and starts it. After that,
 * every manager's requests go there instead of to its own queue. Cache invalidation and
 * cancellation act on the manager's own queue and, once it exists, on the shared queue as well.
 */
package app.errors

import android.content.Context
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.datatheorem.android.trustkit.TrustKit
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SessionContext
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.SSLSocketFactory

class RequestManager(
    private val appContext: Context,
    private val sessionContext: SessionContext,
    private val requestQueue: RequestQueue
) {

    /**
     * Built once per manager on its first addToQueue call.
     */
    private val defaultParams = lazy(DefaultParamsFactory)

    /**
     * Marks the cache entry stored under this URL as fully expired, so the next request refetches
     * it instead of serving the cached answer; Volley's default cache key for a GET request is its
     * URL.
     */
    fun invalidateUrl(url: String) {
        val key = url
        requestQueue.cache.invalidate(key, true)

        val currentSharedQueue = sharedQueue
        if (currentSharedQueue != null) {
            currentSharedQueue.cache?.invalidate(url, true)
        }
    }

    /* invalidateUrl under the names its callers use before they fetch a URL afresh. */
    fun clearCache(url: String) = invalidateUrl(url)
    fun track(url: String) = invalidateUrl(url)
    fun setDisclosureUrl(url: String) = invalidateUrl(url)
    fun cancelAllRequests() = cancelAll()
    fun registerUrl(url: String) = invalidateUrl(url)

    /** The session that the requests carry; a return to sign-in resets it. */
    val sessionStore: SessionContext get() = sessionContext
    /**
     * Returns the same SessionContext as sessionStore.
     */
    val state: SessionContext get() = sessionContext

    /** The answers that this manager's queue keeps (cleared at logout). */
    val responseCache: com.android.volley.Cache get() = requestQueue.cache

    /**
     * The filter accepts every request, so untagged ones are cancelled too. Because sharedQueue is
     * common to all managers, this also cancels other managers' pending requests.
     */
    fun cancelAll() {
        requestQueue.cancelAll(RequestQueue.RequestFilter { true })

        val currentSharedQueue = sharedQueue
        if (currentSharedQueue != null) {
            currentSharedQueue.cancelAll(RequestQueue.RequestFilter { true })
        }
    }

    companion object {

        /**
         * Read only while sharedQueue is null; clearing it later does not send requests back to
         * each manager's own queue.
         */
        var pinningEnabled = false
        /**
         * Set once by addToQueue and never reset in this class.
         */
        var sharedQueue : RequestQueue? = null

        @JvmStatic
        fun addToQueue(manager: RequestManager, request: Request<*>) {
            val block : Function1<EmptyHolder, Unit> = RequestConfigurer
            val defaultParams = manager.defaultParams
            val myDefaultParameterValue = defaultParams.value

            // RequestConfigurer leaves the holder untouched, so the values below come from
            // defaultParams alone.
            block(EmptyHolder())

            // With the values 0, 0 and 1f, the request gets a 0 ms timeout and a single attempt
            // with no retries.
            val retryPolicy = DefaultRetryPolicy(myDefaultParameterValue.timeoutMs,
                    myDefaultParameterValue.maxRetries,
                    myDefaultParameterValue.backoffMultiplier)
            // Replaces any retry policy the caller had already set on the request.
            request.setRetryPolicy(retryPolicy)

            if (pinningEnabled && sharedQueue == null) {
                val androidContext = manager.appContext

                // Host of the URL held in the string resource
                val consentHost : String = try {
                    val consentsUrl: String = androidContext.getString(R.string.base_url)
                    // A malformed base_url makes the host an empty string.
                    URL(consentsUrl).host
                } catch (e: MalformedURLException) {
                    ""
                }

                var pinnedFactory : SSLSocketFactory? = null
                // Any failure here, including TrustKit not being set up, leaves pinnedFactory
                // null.
                try {
                    pinnedFactory = TrustKit.getInstance().getSSLSocketFactory(consentHost)
                } catch (e: Exception) {
                    // No pinned factory available; logged below
                }

                pinnedFactory?.let {
                    // No URL rewriter is given, so every connection uses the pinned factory.
                    val network = BasicNetwork(HurlStack(null, it))
                    val rq = RequestQueue(DiskBasedCache(androidContext.cacheDir), network)
                    // Volley dispatches nothing until start is called, so the queue is started
                    // before other calls can reach it through sharedQueue.
                    rq.start()
                    sharedQueue = rq
                } ?: run {
                    Log.e("SSLFactory", "No Cert pins found for: $consentHost")
                    // The caller's error listener gets the failure and the request is never
                    // queued. sharedQueue stays null, so the next call tries again.
                    request.deliverError(VolleyError("No Cert pins found for: $consentHost"))
                    return
                }
            }

            // Once the shared queue exists it wins, whatever pinningEnabled now says.
            val theQueue = sharedQueue ?: manager.requestQueue
            theQueue.add(request)
        }

        /** The names under which the callers hand a request to [addToQueue]. */
        @JvmStatic
        fun add(manager: RequestManager, request: Request<*>) = addToQueue(manager, request)

        @JvmStatic
        fun enqueue(manager: RequestManager, request: Request<*>) = addToQueue(manager, request)

        @JvmStatic
        fun addToRequestQueue(manager: RequestManager, request: Request<*>) = addToQueue(manager, request)

        @JvmStatic
        fun addRequest(manager: RequestManager, request: Request<*>) = addToQueue(manager, request)
    }
}
