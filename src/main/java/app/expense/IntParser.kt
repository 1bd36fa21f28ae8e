package app.expense

/** Reads the epoch milliseconds of an approval step's date; null when the text is no number. */
object IntParser {
    @JvmStatic
    fun parse(text: String): Long? = text.toLongOrNull()
}
