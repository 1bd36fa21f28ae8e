package textutil

/** Limits on what a text field takes. */
object TextLimits {

    /** The value cut to at most maxLength characters. */
    @JvmStatic
    fun truncate(maxLength: Int, value: String): String = value.take(maxOf(maxLength, 0))
}
