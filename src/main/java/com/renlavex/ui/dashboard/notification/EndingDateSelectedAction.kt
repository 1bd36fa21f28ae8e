package com.renlavex.ui.dashboard.notification

import com.evravex.renlavex.databinding.FragmentNotificationsFilterBinding
import dateutil.DateUtils
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Applied when the user picks the ending date of the custom date range.
 * Stores the range end as one day minus one millisecond after the converted
 * picked date, shows the date and marks the filter as changed.
 */
internal class EndingDateSelectedAction(
    private val fragment: NotificationsFilterFragment,
    private val binding: FragmentNotificationsFilterBinding
) : (Date) -> Unit {

    override fun invoke(dateSelected: Date) {
        // Adds 86,400,000 − 1 = 86,399,999 ms, so a midnight result becomes 23:59:59.999 of that
        // day and the whole picked day is included.
        val endOfDayMillis = DateUtils.dateToUtcMillis(Date(dateSelected.time))
                .plus(TimeUnit.DAYS.toMillis(1) - TimeUnit.MILLISECONDS.toMillis(1))
        // filterStartDateMillis holds the range end; the raw picked time is kept separately on the
        // fragment.
        NotificationsFilterFragment.filterStartDateMillis = endOfDayMillis
        fragment.endDateMillis = dateSelected.time
        binding.endingDate.text = app.util.DateViewHelpers.formatFieldDate(
            fragment.requireContext(),
            dateSelected.time,
            null
        )
        // Picking the end date raises this for a custom range; the range choice and start pick
        // don't.
        fragment.viewModel.filterLiveData.value = true
    }
}
