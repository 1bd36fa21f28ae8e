package app.ui.actions

import app.allanor.InflateRequest
import app.allanor.InflateResult
import app.allanor.interceptors.ViewInterceptor

/**
 * The rest of the inflation chain as seen by one interceptor: its request, and the interceptors
 * from [index] on, to which proceed hands a request.
 */
class ObserverWrapper(
    private val interceptors: List<ViewInterceptor>,
    private val index: Int,
    private val request: InflateRequest,
) {
    fun request(): InflateRequest = request

    fun proceed(request: InflateRequest): InflateResult {
        if (index >= interceptors.size) throw AssertionError("no interceptors left in the chain")
        return interceptors[index].intercept(ObserverWrapper(interceptors, index + 1, request))
    }
}
