package util

/** The hash of several values together, as java.util.Objects.hash gives it. */
object Hashing {
    fun hashOf(vararg values: Any?): Int = values.contentHashCode()
}
