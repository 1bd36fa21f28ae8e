/*
 * Binds the transactions summary texts: labelText opens paperless settings (action 1), footerText
 * opens statements (action 2), and valueText gets ActionClickListener(5).
 */
package app.dashboard.handlers

import com.evravex.renlavex.databinding.FragmentSummaryViewAllTransactionsBinding
import app.renlavex.ui.ActionClickListener

class SummaryViewsBinder(val fragment: SummaryTransactionsFragment):Function1<FragmentSummaryViewAllTransactionsBinding, Unit> {
    override fun invoke(binding: FragmentSummaryViewAllTransactionsBinding):Unit {
        binding.valueText.setOnClickListener(ActionClickListener(5))
        binding.labelText.setOnClickListener(SummaryClickListener(fragment, 1))
        binding.footerText.setOnClickListener(SummaryClickListener(fragment, 2))
    }
}
