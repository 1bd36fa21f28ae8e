package dates

import java.util.Date

/** The day of a picked date or period end, as the transaction and filter screens send it. */
object DateUtils {
    /** Midnight (UTC) of the calendar day that the date falls on here. */
    @JvmStatic
    fun startOfDay(date: Date): Long = dateutil.DateUtils.dateToUtcMillis(date)

    /** The picked date as the start of its day, in milliseconds. */
    @JvmStatic
    fun toMillis(date: Date): Long = startOfDay(date)
}
