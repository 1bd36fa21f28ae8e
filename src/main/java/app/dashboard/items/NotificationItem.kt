package app.dashboard.items

import android.view.View

/** One row of the dashboard's notification stack: the message views shown in it. */
class NotificationItem(val items: List<View>?)
