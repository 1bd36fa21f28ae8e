/*
 * Wraps toString as a function object, with one shared instance.
 */
package app.dashboard.handlers

/** Function form of [Any.toString]. */
class ToStringFunction : kotlin.jvm.functions.Function1<Any, String> {

    override fun invoke(p1: Any): String = p1.toString()

    companion object {
        @JvmField val TO_STRING = ToStringFunction()
    }
}
