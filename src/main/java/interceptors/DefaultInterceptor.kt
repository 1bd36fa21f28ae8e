package interceptors

import app.allanor.interceptors.ViewInterceptor

/**
 * The interceptor that the app installs at start: it lets each view be made as its layout names it.
 */
class DefaultInterceptor : ViewInterceptor(0)
