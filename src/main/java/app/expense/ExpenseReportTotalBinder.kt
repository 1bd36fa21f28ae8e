package app.expense

import android.view.View
import com.renlavex.ui.dashboard.management.expense.viewmodel.ExpenseReportViewModel
import com.evravex.renlavex.databinding.FragmentExpenseDetailsReportBinding

class ExpenseReportTotalBinder(
    private val amount: Double?,
    private val viewModel: ExpenseReportViewModel,
    private val mode: Int
) : (FragmentExpenseDetailsReportBinding) -> Unit {
    override fun invoke(binding: FragmentExpenseDetailsReportBinding) {
        // Mode 0 writes to the first and fourth views; any other mode uses the second and third.
        when (mode) {
            0 -> {
                // Only exactly 0.0 hides the value. A null amount is not equal to 0.0, so it goes
                // to the display branch. The label view's visibility is not changed here.
                if (amount == 0.0) {
                    binding.fourthTextView.visibility = View.GONE
                } else {
                    binding.firstTextView.visibility = View.VISIBLE
                    binding.fourthTextView.visibility = View.VISIBLE
                    binding.fourthTextView.text = viewModel.reportFilter.formatAmount(amount)
                }
            }
            else -> {
                if (amount == 0.0) {
                    binding.thirdTextView.visibility = View.GONE
                } else {
                    binding.secondTextView.visibility = View.VISIBLE
                    binding.thirdTextView.visibility = View.VISIBLE
                    binding.thirdTextView.text = viewModel.reportFilter.formatAmount(amount)
                }
            }
        }
    }

}
