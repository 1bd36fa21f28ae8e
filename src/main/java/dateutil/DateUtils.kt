package dateutil

import app.executors.ComposeModifierMerger
import java.util.Date

/** The day of a picked date, as the server's date filters take it. */
object DateUtils {
    /** Midnight (UTC) of the calendar day that the date falls on here. */
    @JvmStatic
    fun dateToUtcMillis(date: Date): Long = ComposeModifierMerger.dateToMillis(date)
}
