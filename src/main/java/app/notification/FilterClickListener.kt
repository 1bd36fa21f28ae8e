/*
 * Handles clicks in the notifications filter, with the id fixed at construction choosing the
 * action. Ids 0 to 2 open the filter dialog for the Type, Status or Date group and then show the
 * fragment's bottom sheet. Ids 3 and 4 open the start-date or end-date chooser through
 * DatePickerAction, and id 5 runs the fragment's dateSelectionCallback. Any other id applies the
 * pending filters.
 */
package app.notification

import android.view.View
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.renlavex.ui.dashboard.notification.NotificationsFilterFragment
import com.evravex.renlavex.data.NotificationsFilter

class FilterClickListener(
    @JvmField val fragment: NotificationsFilterFragment,
    @JvmField val id: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> {
                NotificationsFilterFragment.showFilterDialog(fragment, NotificationGroup.Type)
                fragment.bottomSheetDialog.show()
            }
            1 -> {
                NotificationsFilterFragment.showFilterDialog(fragment, NotificationGroup.Status)
                fragment.bottomSheetDialog.show()
            }
            2 -> {
                NotificationsFilterFragment.showFilterDialog(fragment, NotificationGroup.Date)
                fragment.bottomSheetDialog.show()
            }
            3 -> fragment.withViewBinding(DatePickerAction(fragment, 2))
            4 -> fragment.withViewBinding(DatePickerAction(fragment, 1))
            5 -> (fragment.dateSelectionCallback as () -> Any?).invoke()
            else -> {
                // Apply the pending filters and report them
                (fragment.viewModel as NotificationViewModel).activeFilters.clear()
                for (filter in (fragment.viewModel as NotificationViewModel).pendingFilters) {
                    (fragment.viewModel as NotificationViewModel).activeFilters
                        .add(NotificationsFilter(filter.name, filter.key, filter.group))
                }
                // The date range is read from NotificationsFilterFragment's static start and end
                // values, not from this fragment instance.
                val callback = fragment.typeSelectionCallback
                val filters = (fragment.viewModel as NotificationViewModel).activeFilters
                (callback as (Any?, Any?, Any?) -> Any?).invoke(
                    filters,
                    NotificationsFilterFragment.filterStartDateMillis,
                    NotificationsFilterFragment.filterEndDateMillis
                )
            }
        }
    }
}
