package app.format

/** Joins texts in order, as the greeting is built from its parts. */
object StringConcat {
    fun concat(vararg parts: String): String = parts.joinToString("")
}
