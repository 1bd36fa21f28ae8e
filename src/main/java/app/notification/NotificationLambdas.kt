package app.notification

import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding

/** The InboxViewActions that the notification details use, typed for their callers. */
object NotificationLambdas {
    /** Hides the title, the content and the loader of the details screen. */
    @JvmField
    val activityBindingAction: (ActivityNotificationDetailsBinding) -> Unit = { InboxViewActions.hideThreeViews(it) }

    /** One paragraph of an app message, its HTML rendered. */
    @JvmField
    val paragraphTransform: (String) -> CharSequence = { InboxViewActions.toSpannedText(it) as CharSequence }
}
