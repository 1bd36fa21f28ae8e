package app.util

/** A value made by [initializer] on its first read and kept from then on. */
object Lazies {
    @JvmStatic
    fun <T> of(initializer: () -> T): Lazy<T> = lazy(initializer)
}
