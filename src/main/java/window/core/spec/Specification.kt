/*
 * Base type for chained value checks, where require() either keeps the chain valid or turns it
 * into a failure and get() yields the outcome.
 */
package window.core.spec

abstract class Specification {
    companion object {
        /**
         * For example, createMessage(5, "must be positive") returns "must be positive value: 5".
         */
        fun createMessage(value: Any, message: String): String = "$message value: $value"
    }

    abstract fun require(message: String, condition: (value: Any) -> Boolean): Specification

    abstract fun get(): Any?
}
