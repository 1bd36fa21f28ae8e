/*
 * Two string callbacks for the balance-and-payments screen: one passes a non-null summary to the
 * fragment as a bold-text binder and wires the highlight icon, the other turns a server date into
 * the updated-at label.
 */
package app.dashboard.handlers

import androidx.core.view.isVisible
import app.util.DateViewHelpers
import com.renlavex.ui.dashboard.home.BalanceAndPaymentsViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentBalanceAndPaymentBinding

class BalanceAndPaymentsBinder(private val binding: FragmentBalanceAndPaymentBinding, private val fragment: BalanceAndPaymentsFragment, private val viewModel: BalanceAndPaymentsViewModel) : (String?) -> Unit {
    override fun invoke(summary: String?): Unit {
        // A null summary skips the text update, but the icon is still shown and wired below.
        summary?.let { fragment.withViewBinding(BalanceSummaryBinder(fragment, it)) }
        binding.summaryHighlight.iconView.isVisible = true
        binding.summaryHighlight.iconView.setOnClickListener { viewModel.openAppRating() }
    }
}

class BalanceDateBinder(private val binding: FragmentBalanceAndPaymentBinding, private val viewModel: BalanceAndPaymentsViewModel, private val fragment: BalanceAndPaymentsFragment) : (String?) -> Unit {
    override fun invoke(date: String?) {
        if (!date.isNullOrBlank()) {
            val millis = DateViewHelpers.parseServerDate(date)
            // The parsed millis are formatted with the "UTC" zone name.
            binding.updatedAtText.text = DateViewHelpers.formatDate(fragment.requireContext(), millis, "UTC")
        } else {
            // Null, empty or whitespace-only dates show the pending text instead.
            binding.updatedAtText.text = viewModel.getStringOrThrow(R.string.payment_date_pending)
        }
    }
}
