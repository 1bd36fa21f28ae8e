package app.balance

import com.evravex.renlavex.databinding.FragmentManageCardNewBinding

/**
 * Shows how much of the credit limit the balance uses on the card screen's progress bar; with no
 * balance or no positive limit the bar is empty.
 */
class BalanceViewUpdater(
    private val balance: Double?,
    private val kind: Int,
    private val creditLimit: Double?,
) : (FragmentManageCardNewBinding) -> Unit {
    override fun invoke(binding: FragmentManageCardNewBinding) {
        val limit = creditLimit ?: 0.0
        binding.progressIndicator.progress =
            if (balance == null || limit <= 0.0) 0 else (balance / limit * 100).toInt().coerceIn(0, 100)
    }
}
