/*
 * Writes a nullable string into a text view chosen by index.
 */
package app.dashboard.handlers

import com.evravex.renlavex.databinding.FragmentBalanceAndPaymentBinding

/**
 * 0, 1 and 2 pick fixed views; any other index, negatives included, sets the amount text.
 */
class BalanceLabelSetter(
    val binding: FragmentBalanceAndPaymentBinding,
    val index: Int
) : (String?) -> Unit { override fun invoke(text: String?) = when (index) { 0 -> binding.summaryHighlight.valueText.setText(text); 1 -> binding.valueText.setText(text); 2 -> binding.dateText.setText(text); else -> binding.amountText.setText(text) } }
