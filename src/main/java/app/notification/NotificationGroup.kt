package app.notification

import com.evravex.renlavex.R

/** The three groups of the notifications filter: category, action status and created date, with the label of each. */
enum class NotificationGroup(val labelRes: Int) {
    Type(R.string.notification_group_type),
    Status(R.string.notification_group_status),
    Date(R.string.notification_group_date),
}
