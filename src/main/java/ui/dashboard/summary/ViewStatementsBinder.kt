/*
 * Binding step that logs the view-statements event with an empty argument each time it runs, and
 * makes the summary card open the statements tab through SummaryClickListener mode 1.
 */
package ui.dashboard.summary

import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.databinding.FragmentSummaryBinding

internal class ViewStatementsBinder(private val fragment: SummaryFragment) : (FragmentSummaryBinding) -> Unit {
    override fun invoke(binding: FragmentSummaryBinding) {
        FirebaseLogEvents.Feature.Dashboard.ViewStatements.invoke("")

        binding.summaryCard.setOnClickListener(
            SummaryClickListener(fragment, 1)
        )
    }
}
