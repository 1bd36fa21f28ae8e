/*
 * Supplies five shared do-nothing callbacks that take one argument and differ only in their mode
 * value.
 */
package app.ui.compose

// Every variant ignores its argument.
class StringCheckLambda(val mode: Int) : Function1<Any, Unit> {
    override operator fun invoke(p1: Any) {
        when (mode) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            else -> Unit
        }
    }

    /**
     * Modes 0 to 3 each have their own branch. IGNORE_CHECKED's mode 4 reaches the else branch,
     * which also does nothing.
     */
    companion object {
        @JvmField val IGNORE_ANY = StringCheckLambda(0)
        @JvmField val IGNORE_STRING = StringCheckLambda(1)
        @JvmField val IGNORE_BOOLEAN = StringCheckLambda(2)
        @JvmField val IGNORE_TEXT = StringCheckLambda(3)
        @JvmField val IGNORE_CHECKED = StringCheckLambda(4)
    }
}
