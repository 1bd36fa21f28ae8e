/*
 * A selectable filter option with name, key and optional group.
 */
package com.evravex.renlavex.data

import app.notification.NotificationGroup
import java.io.Serializable

data class NotificationsFilter(
    var name: String,
    var key: String,
    var group: NotificationGroup? = null,
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var checked = false
}
