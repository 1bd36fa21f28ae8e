package app.notification

import com.evravex.renlavex.data.NotificationsFilter
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet

/** Shared callbacks of the notifications filter. */
object ServiceClient {
    /** The filter sheet closed: the inbox keeps its list as it is. */
    @JvmField
    val NEXT_RECORD_EXISTS: (ContentBottomSheet) -> Unit = {}

    /** Whether a chosen filter is a status filter (those a status change clears). */
    @JvmField
    val IS_CLEAR_STATUS: (Any?) -> Boolean = { (it as NotificationsFilter).group == NotificationGroup.Status }

    /** Whether a chosen filter is a type filter (those a type change clears). */
    @JvmField
    val IS_CLEAR_TYPE: (Any?) -> Boolean = { (it as NotificationsFilter).group == NotificationGroup.Type }
}
