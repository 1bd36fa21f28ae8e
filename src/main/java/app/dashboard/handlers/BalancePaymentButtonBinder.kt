/*
 * Gives the summary highlight's action view click action 0, which opens the fragment's SSO link or
 * shows a toast.
 */
package app.dashboard.handlers

import com.evravex.renlavex.databinding.FragmentBalanceAndPaymentBinding

class BalancePaymentButtonBinder(val fragment: BalanceAndPaymentsFragment): Function1<FragmentBalanceAndPaymentBinding, Unit> {
    override fun invoke(binding: FragmentBalanceAndPaymentBinding) {
        binding.summaryHighlight.actionView.setOnClickListener(BalancePaymentClickListener(fragment, 0))
    }
}
