/*
 * Serializable wrapper holding one NotificationData, which starts as an empty instance.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Notification : Serializable {
    var notification: NotificationData = NotificationData()
}
