package app.allanor.interceptors

import app.allanor.InflateResult
import app.ui.actions.ObserverWrapper

/**
 * One link of the inflation chain, by [kind]: 1 is the chain's last link, which makes the view with
 * the request's fallback creator; any other kind hands the request on unchanged.
 */
open class ViewInterceptor(private val kind: Int) {
    open fun intercept(chain: ObserverWrapper): InflateResult {
        val request = chain.request()
        if (kind != 1) return chain.proceed(request)
        val view = request.fallbackViewCreator.onCreateView(request.parent, request.name, request.context, request.attrs)
        return InflateResult(view, view?.javaClass?.name ?: request.name, request.context, request.attrs)
    }
}
