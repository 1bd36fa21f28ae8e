/*
 * Moves a DatePicker to a Date's day, read through a Calendar in the device's default time zone.
 */
package app.util

import android.widget.DatePicker
import java.util.Calendar
import java.util.Date

object DatePickerUtils {
    /** Moves the picker to the given day. */
    @JvmStatic
    fun setSelectedDate(picker: DatePicker, date: Date) {
        val calendar = Calendar.getInstance().apply { time = date }
        // Calendar.MONTH is zero-based, which matches what updateDate takes, so the month is
        // passed unchanged.
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }
}
