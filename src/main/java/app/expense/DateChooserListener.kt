/*
 * Acts as one callback with two modes chosen by forSelectedDate. In one mode it turns a picked
 * Date into formatted field text and passes both to the fragment's view binding. In the other it
 * prepares a DatePicker by capping its maximum and preloading the fragment's saved date for
 * dateType.
 */
package app.expense

import android.widget.DatePicker
import app.executors.ComposeModifierMerger
import app.dashboard.callbacks.DispatchLambda as ViewBindingAction
import com.renlavex.ui.dashboard.management.expense.FilterFragment
import java.util.Date

class DateChooserListener(
    val dateType: DateType,
    private val fragment: FilterFragment,
    // true: receives the chosen Date, false: configures the DatePicker
    private val forSelectedDate: Boolean = false
) : (Any) -> Unit {
    override fun invoke(target: Any) {
        if (forSelectedDate) {
            val date = target as Date
            val context = fragment.requireContext()
            val dateText = app.util.DateViewHelpers.formatFieldDate(context, date.time, null)
            fragment.withViewBinding(ViewBindingAction(dateType, dateText, fragment, date, 15))
            return
        }
        with(target as DatePicker) {
            // just now
            maxDate = System.currentTimeMillis() - 1000
            // The saved value for this side goes through toLong() as epoch milliseconds; when it
            // is null the picker keeps its own default date.
            when (dateType) {
                DateType.FROM -> fragment.dateFrom
                DateType.TO -> fragment.dateTo
            }?.let {
                val date = Date(it.toLong())
                ComposeModifierMerger.setDate(this, date)
            }
        }
    }
}
