package app.tasks

import app.notification.InboxFragment
import app.notification.InboxTabFragment

/**
 * The search of a notifications tab, posted a second after the last change to its search text:
 * kind 6 reloads the inbox tab (InboxTabFragment) and kind 7 the outbox tab (InboxFragment) from
 * their first page.
 */
class ExecutorTask(private val kind: Int, private val host: Any) : Runnable {

    override fun run() {
        when (kind) {
            6 -> {
                val fragment = host as InboxTabFragment
                fragment.items.clear()
                fragment.dialogs?.notifyDataSetChanged()
                fragment.refresh(0)
            }
            else -> {
                val fragment = host as InboxFragment
                fragment.notifications.clear()
                fragment.inboxHelper?.notifyDataSetChanged()
                fragment.loadNotifications(InboxFragment.INITIAL_INDEX)
            }
        }
    }
}
