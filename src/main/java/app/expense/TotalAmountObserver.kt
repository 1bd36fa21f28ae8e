package app.expense

import com.renlavex.ui.dashboard.management.expense.ExpenseReportItemFragment
import com.renlavex.ui.dashboard.management.expense.viewmodel.ExpenseReportViewModel

class TotalAmountObserver(
    private val host: ExpenseReportItemFragment,
    private val viewModel: ExpenseReportViewModel,
    private val mode: Int
) : (Double?) -> Unit {
    override fun invoke(total: Double?) {
        // Any mode other than 0 becomes 1, which selects the second and third views in the total
        // binder.
        host.withViewBinding(ExpenseReportTotalBinder(total, viewModel, if (mode == 0) 0 else 1))
    }
}
