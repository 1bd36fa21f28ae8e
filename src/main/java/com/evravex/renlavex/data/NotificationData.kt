/*
 * Stores one notification's fields as mutable properties and derives display flags from them. The
 * type string and args?.actionStatus are parsed into NotificationType and NotificationStatus on
 * every read. The tab and unread flags depend only on that pair, and isRead short-circuits the
 * unread ones. elapsedTime converts the relative timeElapsed text into a Date counted back from
 * the current clock, so each read can differ.
 */
package com.evravex.renlavex.data

import com.google.gson.Gson
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

class NotificationData : Serializable {
    var client: String? = null
    var entity: String? = null
    var issuer: String? = null
    var type: String? = null
    var id: String? = null
    var inAppFolder: String? = null
    var tenant: String? = null
    var args: Args? = null
    var category: CategoryData? = null
    var recipient: Recipient? = null
    var sender: Sender? = null
    var originator: Originator? = null
    var originatorActionDate: String = ""
    var originatorAction: String = ""
    var timeElapsed: String? = null
    var isRead: Boolean = false

    // Turns texts such as "5 min ago" into a date; anything else yields the current date
    val elapsedTime: Date
        get() {
            // ' *' allows zero or more spaces, so "5min ago" also matches; the whole text must
            // match, not just part of it.
            val r = Pattern.compile("(\\d+) *(.+) ago")
            val m = r.matcher(timeElapsed ?: "")
            if (m.matches()) {
                // \d+ always yields digits, so the fallback to 0 only applies when the number
                // overflows Int, which leaves the current time.
                val amount = (m.group(1) ?: "").toIntOrNull() ?: 0
                // Only these three exact unit words are accepted; "2 hours ago" gives "hours",
                // maps to -1 and falls back to now.
                val calendarType = when (m.group(2)) {
                    "min" -> Calendar.MINUTE
                    "h" -> Calendar.HOUR
                    "s" -> Calendar.SECOND
                    else -> -1
                }
                if (calendarType == -1) return Date()
                val cal = Calendar.getInstance()
                // Subtracts from the current time: "5 min ago" gives now minus five minutes.
                cal.add(calendarType, -amount)
                return cal.time
            }
            return Date()
        }

    val notificationStatus: NotificationStatus
        get() = NotificationStatus.parse(args?.actionStatus)

    val notificationType: NotificationType
        get() = NotificationType.parse(type)

    val isActionable: Boolean
        get() = notificationType == NotificationType.ACTIONABLE

    val isActionablePendingItem: Boolean
        get() {
            // Non-actionable items are never pending, whatever their status.
            if (!isActionable) return false

            // Status is parsed again here; it matches notificationStatus, which parses the same
            // args value.
            return when (NotificationStatus.parse(args?.actionStatus)) {
                NotificationStatus.NEW,
                NotificationStatus.ESCALATED,
                NotificationStatus.N,
                NotificationStatus.E,
                NotificationStatus.P,
                NotificationStatus.PARTLY_APPROVED -> true
                else -> false
            }
        }

    val isNewTabValue: Boolean
        get() {
            return when (notificationType) {
                // Unlike isActionablePendingItem, REQUESTED counts here and the single-letter
                // statuses do not.
                NotificationType.ACTIONABLE -> when (notificationStatus) {
                    NotificationStatus.NEW,
                    NotificationStatus.ESCALATED,
                    NotificationStatus.REQUESTED,
                    NotificationStatus.PARTLY_APPROVED -> true
                    else -> false
                }
                NotificationType.INFORMATIONAL -> when (notificationStatus) {
                    NotificationStatus.NEW,
                    NotificationStatus.REQUESTED -> true
                    else -> false
                }
                else -> false
            }
        }

    val isSubmittedTab: Boolean
        get() {
            // Each type accepts its own set of statuses; any type other than these three is never
            // in the submitted tab.
            return when (notificationType) {
                NotificationType.ACTIONABLE -> when (notificationStatus) {
                    NotificationStatus.APPROVED,
                    NotificationStatus.DECLINED -> true
                    else -> false
                }
                NotificationType.SUBMITTED -> when (notificationStatus) {
                    NotificationStatus.REQUESTED,
                    NotificationStatus.APPROVED,
                    NotificationStatus.NEW,
                    NotificationStatus.DECLINED -> true
                    else -> false
                }
                NotificationType.ESCALATED -> when (notificationStatus) {
                    NotificationStatus.REQUESTED,
                    NotificationStatus.NEW -> true
                    else -> false
                }
                else -> false
            }
        }

    val isUnread: Boolean
        get() {
            // The read flag overrides status: once isRead is true, the item is never unread.
            if (isRead) return false

            return when (notificationType) {
                NotificationType.ACTIONABLE -> when (notificationStatus) {
                    NotificationStatus.NEW,
                    NotificationStatus.ESCALATED,
                    NotificationStatus.PARTLY_APPROVED -> true
                    else -> false
                }
                NotificationType.INFORMATIONAL -> notificationStatus == NotificationStatus.NEW
                else -> false
            }
        }

    val isUnreadSubmitted: Boolean
        get() {
            if (isRead) return false
            // SUBMITTED items count as unread regardless of status, unlike the submitted-tab
            // check, which lists specific statuses.
            return when (notificationType) {
                NotificationType.ACTIONABLE -> when (notificationStatus) {
                    NotificationStatus.APPROVED,
                    NotificationStatus.DECLINED -> true
                    else -> false
                }
                NotificationType.SUBMITTED -> true
                NotificationType.ESCALATED -> notificationStatus == NotificationStatus.NEW
                else -> false
            }
        }

    override fun toString(): String {
        // Gson serializes backing fields only, so the computed properties above are left out of
        // the JSON.
        return Gson().toJson(this)
    }
}
