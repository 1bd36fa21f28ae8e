package app.errors

import android.content.Context
import android.util.Log
import app.bridge.DelegatingWrapper
import app.requests.Request
import app.requests.RetryPolicy
import app.security.CertPinning
import app.storage.DiskCache
import app.transport.MeasureResult
import app.util.RequestQueue
import com.evravex.renlavex.data.SessionContext
import java.net.MalformedURLException
import java.net.URL
import java.util.HashSet
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.SSLSocketFactory

class RequestManager(
    private val appContext: Context,
    private val sessionContext: SessionContext,
    private val requestQueue: RequestQueue
) {

    /**
     * Created once per manager, on the first addToQueue call for that manager.
     */
    private val defaultParams = lazy(DefaultParamsFactory)

    /**
     * A request may have been cached by this manager's queue or by the shared pinned queue, so the
     * entry is dropped from both.
     */
    fun invalidateUrl(url: String) {
        val key = url
        (requestQueue.cache as DiskCache).invalidate(key)

        val currentSharedQueue = sharedQueue
        if (currentSharedQueue != null) {
            (currentSharedQueue.cache as DiskCache?)?.invalidate(url)
        }
    }

    /**
     * The shared queue belongs to the companion object, so this also cancels requests that other
     * managers added.
     */
    fun cancelAll() {
        val ownRequests = requestQueue.currentRequests as HashSet<Request>
        // Iterates while holding the same lock that addToQueue takes when it adds to this set.
        synchronized(ownRequests) {
            for (request in ownRequests) {
                request.cancel()
            }
        }

        val currentSharedQueue = sharedQueue
        if (currentSharedQueue != null) {
            val sharedRequests = currentSharedQueue.currentRequests as HashSet<Request>
            synchronized(sharedRequests) {
                for (request in sharedRequests) {
                    request.cancel()
                }
            }
        }
    }

    companion object {

        var pinningEnabled = false
        /**
         * Once set, every manager sends its requests here instead of to its own queue.
         */
        private var sharedQueue : RequestQueue? = null

        fun addToQueue(manager: RequestManager, request: Request) {
            val block : Function1<EmptyHolder, Unit> = RequestConfigurer
            val defaultParams = manager.defaultParams
            val myDefaultParameterValue = defaultParams.value

            block(EmptyHolder())

            val retryPolicy = RetryPolicy(myDefaultParameterValue.timeoutMs,
                    myDefaultParameterValue.maxRetries,
                    myDefaultParameterValue.backoffMultiplier)
            request.retryPolicy = retryPolicy

            // Tries to build the pinned queue on each add until it succeeds, because nothing is
            // stored when no factory is found.
            if (pinningEnabled && sharedQueue == null) {
                val androidContext = manager.appContext

                // Host of the URL held in the string resource
                val consentHost : String = try {
                    val consentsUrl: String = androidContext.getString(2131953349)
                    URL(consentsUrl).host
                } catch (e: MalformedURLException) {
                    ""
                }

                var pinnedFactory : SSLSocketFactory? = null
                // Any failure here, including CertPinning not being set up, leaves pinnedFactory
                // null.
                try {
                    if (CertPinning.instance == null) {
                        throw IllegalStateException("TrustKit has not been initialized")
                    }
                    pinnedFactory = CertPinning.sslSocketFactoryFor(consentHost)
                } catch (e: Exception) {
                    // No pinned factory available; logged below
                }

                pinnedFactory?.let {
                    val network = MeasureResult(DelegatingWrapper(28, it))
                    val rq = RequestQueue(DiskCache(androidContext.cacheDir), network)
                    rq.start()
                    sharedQueue = rq
                } ?: Log.e("SSLFactory", "No Cert pins found for: $consentHost")
            }

            val theQueue = sharedQueue ?: manager.requestQueue
            request.requestQueue = theQueue

            val currentRequests = theQueue.currentRequests as HashSet<Request>
            synchronized(currentRequests) {
                currentRequests.add(request)
            }
            // Numbered from the chosen queue's counter only after the request is in
            // currentRequests.
            request.sequence = (theQueue.sequenceGenerator as AtomicInteger).incrementAndGet()
            request.addMarker("add-to-queue")
            theQueue.onRequestAdded()

            // Requests that skip the cache go straight to the network queue
            if (!request.shouldCache) {
                (theQueue.networkQueue as PriorityBlockingQueue<Request>).add(request)
            } else {
                (theQueue.cacheQueue as PriorityBlockingQueue<Request>).add(request)
            }
        }
    }
}
