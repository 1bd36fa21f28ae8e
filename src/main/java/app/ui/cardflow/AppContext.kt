package app.ui.cardflow

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.evravex.renlavex.data.NotificationsFilter

/**
 * Apply of the notifications filter sheet (kind 3): the chosen filters and the created-date range
 * go to the notification view model, whose selectedFiltersLiveData observers rebuild the inbox,
 * then the sheet closes.
 */
class AppContext(
    private val sheet: ContentBottomSheet,
    kind: Int,
    private val model: NotificationViewModel
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(filters: Any?, endMillis: Any?, startMillis: Any?): Any? {
        model.startDateMillis = startMillis as Long?
        model.endDateMillis = endMillis as Long?
        model.selectedFiltersLiveData.value = ArrayList(filters as List<NotificationsFilter>)
        sheet.dismiss()
        return Unit
    }
}
