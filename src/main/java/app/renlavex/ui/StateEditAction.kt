package app.renlavex.ui

/** The receipt view's default listeners (image ready: its Uri, image removed: a flag); they do nothing. */
class StateEditAction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit

    companion object {
        @JvmField val UriHandler = StateEditAction(0)
        @JvmField val BooleanHandler = StateEditAction(1)
    }
}
