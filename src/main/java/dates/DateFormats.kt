package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Date text in a given pattern. */
object DateFormats {
    /** The date in [pattern], in the named time zone ([timeZone] null: the device's). */
    @JvmStatic
    fun format(date: Date, pattern: String, timeZone: String?): String {
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        if (timeZone != null) formatter.timeZone = TimeZone.getTimeZone(timeZone)
        return formatter.format(date)
    }
}
