/*
 * Prepares a DatePicker for choosing the end of a date range: its bounds, its initial date, and a
 * flag recording that it ran.
 */
package app.backbutton

import android.widget.DatePicker
import app.executors.ComposeModifierMerger
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.math.min

class DatePickerConfigurator(val defaultStart: Long?,  val maxDate: Long, val endRef: Ref.LongRef, val changed: Ref.BooleanRef, limit: Int?, val startRef: Ref.LongRef) : Function1<DatePicker, Unit> {
    override fun invoke(picker: DatePicker) {
        // defaultStart must be non-null here; a minimum is set only when the start differs from
        // it.
        if (defaultStart!! != startRef.element) {
            picker.setMinDate(startRef.element)
        }
        picker.setMaxDate(maxDate)
        ComposeModifierMerger.setDate(picker, Date(endRef.element))
        changed.element = true
        // The selectable range ends at most 90 days after the start date
        val calendar = Calendar.getInstance()
        calendar.setTime(Date(startRef.element))
        calendar.add(Calendar.DATE, 90)
        // Example: with the start at day 0 the cap is day 90, and an earlier maxDate wins over it.
        picker.setMaxDate(min(maxDate, calendar.getTimeInMillis()))

    }
}
