package app.util

/** Joins the parts into one text. */
object TextUtil {
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("") { it.orEmpty() }
}
