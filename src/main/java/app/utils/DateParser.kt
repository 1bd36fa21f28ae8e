package app.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads a date text with a pattern; text that doesn't match gives null. */
object DateParser {
    @JvmStatic
    fun parse(text: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern, Locale.US).parse(text)
    } catch (e: ParseException) {
        null
    }
}
