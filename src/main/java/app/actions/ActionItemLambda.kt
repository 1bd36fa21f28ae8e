package app.actions

import app.bottomsheet.ContentItem
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity

/**
 * Fills an action of a notification's sheet, picked by kind: 13 is the sheet's cancel action,
 * which closes it; extras go with the action.
 */
class ActionItemLambda(
    private val activity: NotificationDetailsActivity,
    private val kind: Int,
    private val extras: Map<*, *>
) : (ContentItem) -> Unit {

    override fun invoke(item: ContentItem) {
        item.title = activity.getString(R.string.cancel)
        item.isVisible = true
        item.isEnabled = true
        item.extras = extras
        item.onClick = { _: Any? -> activity.bottomSheet?.dismiss() }
    }
}
