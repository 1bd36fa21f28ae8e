package text

/** Numbers read from the server's text fields. */
object IntParser {
    /** The number in the text, or null when it holds none. */
    @JvmStatic
    fun parseLongOrNull(text: String): Long? = text.trim().toLongOrNull()
}
