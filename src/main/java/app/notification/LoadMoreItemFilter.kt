package app.notification

import com.evravex.renlavex.data.NotificationData
import java.util.function.Predicate

/**
 * Matches the empty row (no id) that a page of the inbox (folder 1) or the outbox (folder 0) ends
 * with while more records remain, so that it is dropped before the next page is added.
 */
class LoadMoreItemFilter(private val folder: Int) : Predicate<NotificationData> {
    override fun test(item: NotificationData): Boolean =
        (if (folder == 1) InboxViewActions.isBlankId else InboxViewActions.isBlankIdAlt).invoke(item) as Boolean
}
