/*
 * Gives the transactions summary highlight's action view SummaryClickListener action 0, which
 * opens the fragment's selectedDate as a URL or shows a toast.
 */
package app.dashboard.handlers

import com.evravex.renlavex.databinding.FragmentSummaryViewAllTransactionsBinding

class SummaryButtonBinder(val fragment: SummaryTransactionsFragment) :
    Function1<FragmentSummaryViewAllTransactionsBinding, Unit> {
    override fun invoke(binding: FragmentSummaryViewAllTransactionsBinding) {
        binding.highlight.actionView.setOnClickListener(SummaryClickListener(fragment, 0))
    }
}
