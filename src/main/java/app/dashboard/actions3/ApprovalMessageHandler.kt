/*
 * Handles the result of an approve or decline action. It takes a Triple of success flag, action
 * name and item count, closes the activity's bottom and expense sheets, and posts a matching
 * result message on the main thread two seconds later. When the flag is false it does nothing.
 */
package app.dashboard.actions3

import android.os.Handler
import android.os.Looper
import app.renlavex.ui.TaskRunnable
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.R

class ApprovalMessageHandler(
    private val activity: DashboardActivity_New
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The argument must be a Triple with a Boolean first and a Number third, or these casts
        // throw ClassCastException.
        val triple = p1 as Triple<*, *, *>
        if (triple.first as Boolean) {
            activity.bottomSheet?.dismiss()
            activity.expenseSheet?.dismiss()
            var messageText: String
            val number = triple.third as Number
            // Only counts above one use the count-formatted strings. For example, 3 with "Approve"
            // fills the approved-all text with "3", while 0 or 1 give the single-item text. Any
            // action other than "Approve" gets declined wording.
            if (number.toInt() > 1) {
                messageText = if (triple.second == "Approve") {
                    activity.getString(R.string.all_expense_approved_success_message, number.toInt().toString())
                } else {
                    activity.getString(R.string.all_expense_declined_success_message, number.toInt().toString())
                }
            } else {
                messageText = if (triple.second == "Approve") {
                    activity.getString(R.string.approved_message)
                } else {
                    activity.getString(R.string.declined_message)
                }
            }
            // Post the result message after a short delay
            Handler(Looper.getMainLooper()).postDelayed(
                TaskRunnable(activity, 5, messageText),
                2000L
            )
        }
    }

}
