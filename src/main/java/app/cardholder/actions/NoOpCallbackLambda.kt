/*
 * Two-argument callback that ignores its arguments; the shared instances differ only by kind,
 * which invoke never reads.
 */
package app.cardholder.actions

class NoOpCallbackLambda(val kind: Int) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        // No-op
    }

    companion object {
        @JvmField
        val EMPTY_LIST_STRING_LISTENER = NoOpCallbackLambda(0)

        @JvmField
        val EMPTY_ARRAY_LIST_STRING_LISTENER = NoOpCallbackLambda(1)
    }
}
