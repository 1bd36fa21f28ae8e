package app.executors

import android.widget.DatePicker
import android.widget.ImageView
import app.backbutton.RotationDirection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Date and view helpers of the screens: date texts, the day of a date, date pickers, turning icons. */
object ComposeModifierMerger {

    /** The date in the pattern, in the named time zone (the device's when null). */
    @JvmStatic
    fun formatDate(date: Date, pattern: String, zone: String?): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        if (zone != null) format.timeZone = TimeZone.getTimeZone(zone)
        return format.format(date)
    }

    /** Midnight (UTC) of the calendar day that the date falls on here. */
    @JvmStatic
    fun dateToMillis(date: Date): Long {
        val local = Calendar.getInstance()
        local.time = date
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utc.clear()
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
        return utc.timeInMillis
    }

    /** Shows the day of the date on the picker. */
    @JvmStatic
    fun setDate(picker: DatePicker, date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    @JvmStatic
    fun setDatePickerDate(picker: DatePicker, date: Date) = setDate(picker, date)

    @JvmStatic
    fun updateDate(picker: DatePicker, date: Date) = setDate(picker, date)

    /** Shows the day of the time on the picker; none leaves the picker as it is. */
    @JvmStatic
    fun setSelectedDate(picker: DatePicker, millis: Long?) {
        if (millis != null) setDate(picker, Date(millis))
    }

    /** Turns the image to the angle over duration tenths of a second, counter-clockwise when asked. */
    @JvmStatic
    fun rotateView(imageView: ImageView, rotation: Float, direction: RotationDirection?, duration: Int) {
        val target = if (direction == RotationDirection.CCW) -rotation else rotation
        imageView.animate().rotation(target).setDuration(duration * 100L).start()
    }
}
