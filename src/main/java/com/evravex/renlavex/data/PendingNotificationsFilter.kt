/*
 * Describes one pending-notification filter option by name, key and optional group.
 */
package com.evravex.renlavex.data

import app.notification.NotificationGroup
import java.io.Serializable

data class PendingNotificationsFilter(
        var name: String,
        var key: String,
        var group: NotificationGroup? = null
) : Serializable {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var checked: Boolean = false
}
