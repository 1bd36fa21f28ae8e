package strings

/** Joins an amount's text with the mark that goes before it (its currency symbol or sign). */
object StringConcat {
    fun concat(text: String, prefix: String): String = prefix + text
}
