/*
 * Opens and configures the date choosers of the notifications filter, with the id fixed at
 * construction choosing the job. Id 1 opens the end-date chooser, which a new instance with id 0
 * configures and EndingDateSelectedAction answers. Any other id except 0 opens the start-date
 * chooser, which MultiActionLambda configures and StartingDateSelectedAction answers. Id 0
 * receives the DatePicker itself and bounds it using the fragment's startDateMillis and
 * endDateMillis.
 */
package app.notification

import android.widget.DatePicker
import app.datetime.DatetimeUtils
import app.keys.AppUtils
import app.profile.MultiActionLambda
import com.renlavex.ui.dashboard.notification.EndingDateSelectedAction
import com.renlavex.ui.dashboard.notification.NotificationsFilterFragment
import com.renlavex.ui.dashboard.notification.StartingDateSelectedAction
import com.evravex.renlavex.databinding.FragmentNotificationsFilterBinding
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Lambda

class DatePickerAction(
    @JvmField val fragment: NotificationsFilterFragment,
    @JvmField val id: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(o1: Any?) {
        when (id) {
            0 -> {
                val picker = o1 as DatePicker
                picker.minDate = fragment.startDateMillis
                DatetimeUtils.setPickerDate(picker, Date(fragment.endDateMillis))
                val now = app.util.DateViewHelpers.currentTimeMillis()
                // End date may be at most 90 days after the start date
                val calendar = Calendar.getInstance()
                calendar.time = Date(fragment.startDateMillis)
                // Field 5 is Calendar.DATE, so this adds 90 days to the start.
                calendar.add(5, 90)
                // The upper bound is whichever comes first: a start 10 days ago gives a limit 80
                // days ahead, so now wins.
                picker.maxDate = Math.min(now, calendar.timeInMillis)
            }
            1 -> {
                val binding = o1 as FragmentNotificationsFilterBinding
                val context = fragment.requireContext()
                AppUtils.showDateChooser(
                    context,
                    DatePickerAction(fragment, 0),
                    EndingDateSelectedAction(fragment, binding)
                )
            }
            else -> {
                val binding = o1 as FragmentNotificationsFilterBinding
                val context = fragment.requireContext()
                AppUtils.showDateChooser(
                    context,
                    MultiActionLambda(binding, 19, fragment),
                    StartingDateSelectedAction(fragment, binding)
                )
            }
        }
    }
}
