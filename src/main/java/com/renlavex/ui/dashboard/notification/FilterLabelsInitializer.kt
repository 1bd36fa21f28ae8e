package com.renlavex.ui.dashboard.notification

import android.view.View
import app.notification.NotificationGroup
import com.evravex.renlavex.databinding.FragmentNotificationsFilterBinding

/**
 * Sets each of the three filter label TextViews (type / status / date-range)
 * to the active-filter name currently held by the ViewModel.
 *
 * For the date filter it also handles the special "Custom range" case: the
 * `llDate` row and both endpoint TextViews are shown, filled with the stored
 * range dates.
 */
internal class FilterLabelsInitializer(private val fragment: NotificationsFilterFragment) :
        (FragmentNotificationsFilterBinding) -> Unit {

    override fun invoke(binding: FragmentNotificationsFilterBinding) {
        // Type and Status are matched by the group's string form. If a group has no active filter,
        // the label is set to null and the row text is cleared.
        binding.typeSelect.text = fragment.viewModel.activeFilters.firstOrNull { it.group.toString() == "Type" }?.name
        binding.statusSelect.text =
                fragment.viewModel.activeFilters.firstOrNull { it.group.toString() == "Status" }?.name

        val selectedDateFilter = fragment.viewModel.activeFilters.firstOrNull { it.group == NotificationGroup.Date }
        binding.dateRangeSelect.text = selectedDateFilter?.name

        // This is an exact, case-sensitive label match. filterEndDateMillis holds the range start
        // and filterStartDateMillis the range end, so the fields below cross over.
        if (selectedDateFilter?.name == "Custom range") {
            binding.llDate.visibility = View.VISIBLE
            binding.startingDate.visibility = View.VISIBLE
            binding.endingDate.visibility = View.VISIBLE

            binding.startingDate.text = app.util.DateViewHelpers.formatFieldDate(
                fragment.requireContext(),
                NotificationsFilterFragment.filterEndDateMillis.toString().toLong()
            )
            binding.endingDate.text = app.util.DateViewHelpers.formatFieldDate(
                fragment.requireContext(),
                NotificationsFilterFragment.filterStartDateMillis.toString().toLong()
            )
        }
    }
}
