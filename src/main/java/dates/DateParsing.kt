package dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Reads [text] in [pattern] and [timeZone]; an empty or unreadable text gives null. */
fun parseDate(text: String?, pattern: String, timeZone: TimeZone): Date? {
    if (text.isNullOrEmpty()) return null
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    format.timeZone = timeZone
    return try {
        format.parse(text)
    } catch (e: ParseException) {
        null
    }
}
