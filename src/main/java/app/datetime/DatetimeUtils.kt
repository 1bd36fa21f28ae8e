package app.datetime

import android.widget.DatePicker
import app.executors.ComposeModifierMerger
import java.util.Date

/** Date picker helpers. */
object DatetimeUtils {
    /** Shows the day of the date on the picker. */
    @JvmStatic
    fun setPickerDate(picker: DatePicker, date: Date) = ComposeModifierMerger.setDate(picker, date)
}
