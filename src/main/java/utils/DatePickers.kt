package utils

import android.widget.DatePicker
import java.util.Calendar
import java.util.Date

/** Moves the picker to the day of [date]. */
fun DatePicker.setDate(date: Date) {
    val calendar = Calendar.getInstance().apply { time = date }
    updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
}
