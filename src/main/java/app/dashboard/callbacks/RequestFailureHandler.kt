package app.dashboard.callbacks

/** What a failed request does besides the error handler's message: by default, nothing. */
object RequestFailureHandler {
    @JvmField
    val DEFAULT: (Any?) -> Unit = {}
}
