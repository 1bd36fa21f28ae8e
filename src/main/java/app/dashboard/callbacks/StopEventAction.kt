package app.dashboard.callbacks

/**
 * The screen-flag listener's Stop entry (ForegroundListenerAction): a stopped activity changes no
 * flag; the flag is set again when an activity comes to the front.
 */
object StopEventAction : (Any?) -> Unit {
    override fun invoke(activity: Any?) {}
}
