/*
 * Applies one picked value to the notification filter screen: the chosen group decides which label
 * text is rewritten and which pending filter entry changes. Entries in the ViewModel's
 * pendingFilters are updated in place when one of that group exists and appended only when none
 * does. Date picks also write the fragment's shared static range bounds, which the custom-range
 * date actions write too.
 */
package com.renlavex.ui.dashboard.notification

import android.view.View
import app.notification.NotificationGroup
import com.evravex.renlavex.data.NotificationKeyValuePair
import com.evravex.renlavex.data.PendingNotificationsFilter
import com.evravex.renlavex.databinding.FragmentNotificationsFilterBinding
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale

/**
 * Applied when the user picks a value for one of the three filter rows.
 *
 * - Type / Status: updates the pending filter of that group, or adds one.
 * - Date: each of the three range options ("Last 90 days", "CURRENT MONTH",
 *   "Custom range") has different UI side-effects, so this handler carries a
 *   `when` on the picked label.
 */
internal class FilterSelectionHandler(
    private val group: NotificationGroup,
    private val pair: NotificationKeyValuePair,
    private val fragment: NotificationsFilterFragment
) : (FragmentNotificationsFilterBinding) -> Unit {

    override fun invoke(binding: FragmentNotificationsFilterBinding) {
        when (group) {
            NotificationGroup.Type -> {
                binding.typeSelect.text = pair.label
                // find returns the first entry of this group, and name and key are changed on that
                // object, so it stays where it is in pendingFilters.
                val type = fragment.viewModel.pendingFilters.find { it.group == NotificationGroup.Type }
                type?.name = pair.label
                type?.key = pair.key
                fragment.viewModel.filterLiveData.value = true
                // A new Type entry is appended only when find returned none, so this handler never
                // adds a second Type entry.
                if (type == null) {
                    fragment.viewModel.pendingFilters.add(
                        PendingNotificationsFilter(pair.label, pair.key, NotificationGroup.Type))
                }
            }
            NotificationGroup.Status -> {
                binding.statusSelect.text = pair.label
                val status = fragment.viewModel.pendingFilters.find { it.group == NotificationGroup.Status }
                status?.name = pair.label
                status?.key = pair.key
                fragment.viewModel.filterLiveData.value = true
                if (status == null) {
                    fragment.viewModel.pendingFilters.add(
                        PendingNotificationsFilter(pair.label, pair.key, NotificationGroup.Status))
                }
            }
            NotificationGroup.Date -> {
                binding.dateRangeSelect.text = pair.label
                // Both sides are lowercased with Locale.ROOT, so matching ignores case; a label
                // that matches none of the three branches changes only dateRangeSelect's text.
                when (pair.label.lowercase(Locale.ROOT)) {
                    "last 90 days".lowercase(Locale.ROOT) -> {
                        // INVISIBLE hides the custom-date row but keeps its layout space.
                        binding.llDate.visibility = View.INVISIBLE
                        // filterEndDateMillis receives the earlier bound and filterStartDateMillis
                        // the later one, the same pairing StartingDateSelectedAction and
                        // EndingDateSelectedAction use; here the range runs from local midnight 90
                        // days before today up to the current time.
                        NotificationsFilterFragment.filterEndDateMillis = LocalDate.now()
                            .atStartOfDay(ZoneId.systemDefault())
                            .minusDays(90)
                            .toInstant()
                            .toEpochMilli()
                        NotificationsFilterFragment.filterStartDateMillis = app.util.DateViewHelpers.currentTimeMillis()
                        val date = fragment.viewModel.pendingFilters.find { it.group == NotificationGroup.Date }
                        date?.name = pair.label
                        // The key is this fixed text rather than pair.label, so a label in any
                        // letter case yields the same key.
                        date?.key = "Last 90 days"
                        fragment.viewModel.filterLiveData.value = true
                        if (date == null) {
                            fragment.viewModel.pendingFilters.add(
                                PendingNotificationsFilter(pair.label, "Last 90 days", NotificationGroup.Date))
                        }
                    }
                    "CURRENT MONTH".lowercase(Locale.ROOT) -> {
                        binding.llDate.visibility = View.INVISIBLE
                        // The lower bound is local midnight on the first day of the current month;
                        // for example, a pick on the 20th gives a range from the 1st at midnight
                        // through now.
                        NotificationsFilterFragment.filterEndDateMillis = LocalDate.now()
                            .withDayOfMonth(1)
                            .atStartOfDay(ZoneId.systemDefault())
                            .toInstant()
                            .toEpochMilli()
                        NotificationsFilterFragment.filterStartDateMillis = app.util.DateViewHelpers.currentTimeMillis()
                        val date = fragment.viewModel.pendingFilters.find { it.group == NotificationGroup.Date }
                        date?.name = pair.label
                        date?.key = "CURRENT MONTH"
                        fragment.viewModel.filterLiveData.value = true
                        if (date == null) {
                            fragment.viewModel.pendingFilters.add(
                                PendingNotificationsFilter(pair.label, "CURRENT MONTH", NotificationGroup.Date))
                        }
                    }
                    "Custom range".lowercase(Locale.ROOT) -> {
                        // No bounds are written and filterLiveData is not set here; the range
                        // comes from the starting and ending date actions, and
                        // EndingDateSelectedAction sets filterLiveData.
                        binding.llDate.visibility = View.VISIBLE
                        binding.startingDate.visibility = View.VISIBLE
                        binding.endingDate.visibility = View.VISIBLE
                        val date = fragment.viewModel.pendingFilters.find { it.group == NotificationGroup.Date }
                        date?.name = pair.label
                        date?.key = "Custom range"
                        if (date == null) {
                            fragment.viewModel.pendingFilters.add(
                                PendingNotificationsFilter(pair.label, "Custom range", NotificationGroup.Date))
                        }
                    }
                }
            }
        }
    }
}
