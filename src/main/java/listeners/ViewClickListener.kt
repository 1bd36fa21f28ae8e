package listeners

import android.view.View
import com.renlavex.ui.dashboard.DashboardActivity_New
import notifications.NotificationMessageView

/** The dashboard's view clicks; kind 5 closes the notification message [target] of the stack. */
class ViewClickListener(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        val message = target as NotificationMessageView
        val activity = message.context as DashboardActivity_New
        val position = activity.notificationList.indexOf(message.message)
        if (position >= 0) activity.dismissNotification(position)
    }
}
