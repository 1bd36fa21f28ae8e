package app.dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Reads and writes dates in a given pattern (US locale), as the profile and statement views show them. */
object DateUtils {
    /** The date in text, or null when the text is missing or doesn't match the pattern. */
    @JvmStatic
    fun parseDate(text: String?, pattern: String): Date? =
        try {
            if (text == null) null else SimpleDateFormat(pattern, Locale.US).parse(text)
        } catch (e: ParseException) {
            null
        }

    /** The date in the pattern, in the given zone (the device's when null). */
    @JvmStatic
    fun formatDate(date: Date, pattern: String, zone: String?): String =
        SimpleDateFormat(pattern, Locale.US).apply {
            timeZone = if (zone != null) TimeZone.getTimeZone(zone) else TimeZone.getDefault()
        }.format(date)
}
