/*
 * One page of notifications with a next-page token and total record count.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class NotificationsList : Serializable {
    var nextPageToken: String? = null
    var totalRecords = 0
    var notifications: MutableList<NotificationData> = ArrayList()
}
