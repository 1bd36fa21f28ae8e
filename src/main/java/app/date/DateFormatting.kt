package app.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** This date as [pattern] gives it, in the time zone [timeZone] ("UTC"). */
fun Date.formatDate(pattern: String, timeZone: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).apply { this.timeZone = TimeZone.getTimeZone(timeZone) }.format(this)
