package app.dashboard.callbacks

/** The screen-flag listener that does nothing: it holds the place until the real one exists. */
object EmptyScreenFlagCallback : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
