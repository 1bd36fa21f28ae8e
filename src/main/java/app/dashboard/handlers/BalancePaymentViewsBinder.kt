/*
 * Wires the lower buttons and footer of the balance screen to BalancePaymentClickListener actions,
 * and shows the summary spinner at bind time.
 */
package app.dashboard.handlers

import android.view.View
import com.evravex.renlavex.databinding.FragmentBalanceAndPaymentBinding
import app.renlavex.ui.ActionClickListener

class BalancePaymentViewsBinder(val fragment: BalanceAndPaymentsFragment): Function1<FragmentBalanceAndPaymentBinding, Unit> {
    override fun invoke(binding: FragmentBalanceAndPaymentBinding) {
        // LiveData observers added in onViewCreated deliver only once the view is started, so this
        // spinner stays until loadingLiveData emits false.
        binding.summaryHighlight.loadingView.setVisibility(View.VISIBLE)
        binding.buttonSecond.setOnClickListener(BalancePaymentClickListener(fragment, 1))
        binding.buttonThird.setOnClickListener(BalancePaymentClickListener(fragment, 2))
        binding.buttonFirst.setOnClickListener(BalancePaymentClickListener(fragment, 3))
        binding.noteText.setOnClickListener(ActionClickListener(4))
        binding.footerText.setOnClickListener(BalancePaymentClickListener(fragment, 4))
    }
}
