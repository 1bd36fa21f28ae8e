package app.common

import app.text.MutablePair
import java.util.Calendar

/** Date ranges of the transaction screens. */
object DateUtils {

    /**
     * The current calendar month in local time: the start of its first day and the end of its
     * last day, with no label.
     */
    fun getCurrentMonthFirstAndLastDays(): MutablePair<String, Pair<Long, Long?>> {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val first = calendar.timeInMillis
        calendar.add(Calendar.MONTH, 1)
        return MutablePair("", Pair(first, calendar.timeInMillis - 1))
    }
}
