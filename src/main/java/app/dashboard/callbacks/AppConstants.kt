package app.dashboard.callbacks

/** Timeouts and session intervals shared by the requests and the session checks. */
object AppConstants {
    const val API_TIMEOUT_TIME: Long = 60000
    const val REQUEST_TIMEOUT_MS: Int = 60000
    const val tokenExpiryInMilliSeconds: Long = 300000
    const val inactivityTimeoutIntervalInMilliSeconds: Int = 300000
    const val RESET_LOG_OUT_TIME_InMilliSeconds: Int = 240000
    const val intervalToCheckUserInactivityInMilliSeconds: Int = 10000
    @JvmField
    var timestamp: Long? = null
}
