/*
 * Function object that takes no arguments and always returns null.
 */
package app.network.util

object NullResultFunction : Function0<Any?> {
    override fun invoke() : Any? {
           return null
    }
}
