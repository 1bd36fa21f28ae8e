package homescreen

import app.dashboard.handlers.HomeClickListener2
import app.util.DateViewHelpers
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentHomeNewCollapsingBinding
import com.renlavex.ui.dashboard.home.HomeFragment_New

/**
 * Fills the statement periods that the Home period picker offers (label to statement date): the
 * current period (0), a custom date range (null) when [withDateRange] is true, and each
 * statement date of the account labelled in UTC. The picker arrow shows, and the period text
 * takes clicks that open the picker, only when there is more than one period to choose from.
 */
class StatementDatesAction(
    val kind: Int,
    val fragment: HomeFragment_New,
    val dates: List<Long>,
    val withDateRange: Boolean
) : (FragmentHomeNewCollapsingBinding) -> Unit {
    override fun invoke(binding: FragmentHomeNewCollapsingBinding) {
        val periods = fragment.statementDateSelections
        periods[fragment.getString(R.string.dashboard)] = 0L
        if (withDateRange) periods[fragment.getString(R.string.date_range_custom)] = null
        dates.forEach { periods[DateViewHelpers.formatDate(fragment.requireContext(), it, "UTC")] = it }
        val choosable = periods.size > 1
        binding.selectedPeriodText.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (choosable) R.drawable.ic_arrow_drop_down else 0, 0)
        // A tap opens the period sheet (HomeClickListener2 1, as the header's tap does); the text
        // shows the period in use.
        binding.selectedPeriodText.setOnClickListener(if (choosable) HomeClickListener2(fragment, 1) else null)
        binding.selectedPeriodText.isClickable = choosable
        if (binding.selectedPeriodText.text.isEmpty()) binding.selectedPeriodText.text = fragment.homeController.first
    }
}
