package common

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import java.util.Calendar
import java.util.Date

/**
 * Opens a date picker on today's date: [setUp] prepares its DatePicker (limits, preselected date)
 * before it shows, and [onDateSet] gets the date the user sets.
 */
fun showDatePicker(context: Context, setUp: (DatePicker) -> Unit, onDateSet: (Date) -> Unit) {
    val calendar = Calendar.getInstance()
    val dialog = DatePickerDialog(
        context,
        { _, year, month, day ->
            calendar.set(year, month, day)
            onDateSet(calendar.time)
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )
    setUp(dialog.datePicker)
    dialog.show()
}
