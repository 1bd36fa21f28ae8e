package com.renlavex.ui.dashboard.notification

import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentNotificationsFilterBinding
import dateutil.DateUtils
import java.util.Date

/**
 * Applied when the user picks the starting date of the custom date range.
 * Records and shows the chosen date, then enables the ending-date field.
 */
internal class StartingDateSelectedAction(
    private val fragment: NotificationsFilterFragment,
    private val binding: FragmentNotificationsFilterBinding
) : (Date) -> Unit {

    override fun invoke(dateSelected: Date) {
        // filterEndDateMillis holds the range start in converted form; the raw picked time stays
        // on the fragment.
        NotificationsFilterFragment.filterEndDateMillis = DateUtils.dateToUtcMillis(Date(dateSelected.time))
        fragment.startDateMillis = dateSelected.time
        binding.startingDate.text = app.util.DateViewHelpers.formatFieldDate(
            fragment.requireContext(),
            dateSelected.time,
            null
        )
        // The ending date becomes enabled, with its bordered background, only after a start has
        // been picked.
        binding.endingDate.isEnabled = true
        binding.endingDate.setBackgroundResource(R.drawable.renlavex_bordered_item_box)
    }
}
