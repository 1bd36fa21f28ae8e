/*
 * Keeps the ordered list of view interceptors and starts a request through it: proceed gives the
 * first interceptor an ObserverWrapper holding the whole list, the index 1 and the request.
 */
package app.allanor

import app.ui.actions.ObserverWrapper
import app.allanor.interceptors.ViewInterceptor

// Main interceptor chain manager.
class InterceptorChain internal constructor(unsortedList: List<ViewInterceptor>) {
    companion object {
        /**
         * Has to be assigned before any read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: InterceptorChain

        private val defaultViewCreator by lazy(DefaultViewCreatorFactory)
    }
    /**
     * The supplied interceptors keep their given order, with ViewInterceptor(1) appended after all
     * of them.
     */
    val interceptors: ArrayList<ViewInterceptor> = (unsortedList + ViewInterceptor(1)).toCollection(ArrayList())

    /** Initializes the chain and executes the first interceptor.  */
    fun proceed(request: InflateRequest): InflateResult {
        if (interceptors.size > 0) {
            return interceptors[0].intercept(ObserverWrapper(interceptors,1, request))
        } else {
            throw AssertionError("no interceptors added to the chain")
        }
    }
}
