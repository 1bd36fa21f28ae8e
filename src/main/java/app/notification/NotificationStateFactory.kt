/*
 * Builds a notification pager page on demand: kind 0 gives a new InboxTabFragment, kind 1 a new
 * InboxFragment, and any other kind Unit.
 */
package app.notification

class NotificationStateFactory(private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> InboxTabFragment()
            1 -> InboxFragment()
            else -> Unit
        }
    }

    companion object {
        val stateFactory = NotificationStateFactory(0)
        val countFactory = NotificationStateFactory(1)
        val unitFactory  = NotificationStateFactory(2)
    }
}
