/*
 * Sets up a freshly inflated expense report binding for its ExpenseTabFragment. It shows a
 * pre-checked checkbox and sets a next-approver filter template only for admins with write
 * permission while the shared ExpenseMgmtFragment.statusFilter is Pending_PA. In every other case
 * it hides the checkbox. It then adds LiveData observers, the list divider, the title click
 * handler and the scroll handler, and it requires the fragment's view model to be an
 * ExpensePendingTabViewModel.
 */
package com.renlavex.ui.dashboard.management.expense

import android.view.View
import app.dashboard.handlers.ClickDispatcher
import com.evravex.renlavex.databinding.FragmentExpenseReportBinding
import app.renlavex.ui.DrawableDividerItemDecoration
import app.expense.ExpenseReportListAction
import app.expense.ExpenseTab
import app.cards.ui.SwitchObserver
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.text.ItemScrollListeners

class ExpenseReportBindingCallback(val fragment: ExpenseTabFragment) :
    ((FragmentExpenseReportBinding) -> Unit) {
    override fun invoke(binding: FragmentExpenseReportBinding) {
        binding.run {
            // Both checks must pass, and together with Pending_PA this is the same condition under
            // which FilterFragment skips hideExpenseAction.
            val isChecked: Boolean = fragment.sessionContext.isAdminInSelectedComp() && fragment.sessionContext.isWritePermissionAllowed()
            if (isChecked) {
                when (ExpenseMgmtFragment.statusFilter.value) {
                    ExpenseTab.Pending_PA -> {
                        // The reportFilterTemplate is assigned before the list action is
                        // dispatched, and the cast throws ClassCastException if the view model is
                        // of another type.
                        checkbox.run {
                            checkbox.isChecked = true
                            visibility = View.VISIBLE
                        }
                        (fragment.viewModel as ExpensePendingTabViewModel).reportFilterTemplate =
                            "_AND_nextApproverId_IN_${fragment.sessionContext.companyPAIds}"
                        fragment.withViewBinding(ExpenseReportListAction(fragment, 6))
                    }

                    else -> {
                        checkbox.visibility = View.GONE
                    }
                }
            }
            else{
                checkbox.visibility = View.GONE
            }
            innerLayout.visibility = View.GONE
            com.bumptech.glide.d.adapterRefreshingList(expenseRecycler)
                .add(DrawableDividerItemDecoration(fragment.requireContext()))

            with(fragment.viewModel as ExpensePendingTabViewModel) {
                // These observers are bound to viewLifecycleOwner, so they stop when the
                // fragment's view is destroyed, and the next bind adds new ones.
                expensesLiveData.observe(fragment.viewLifecycleOwner, LiveDataObserver(13, ExpenseReportListAction(fragment, 4)))
                reportsLiveData.observe(fragment.viewLifecycleOwner, LiveDataObserver(13, ExpenseReportListAction(fragment, 5)))
            }

            ExpenseMgmtFragment.statusFilter.observe(fragment.viewLifecycleOwner, SwitchObserver(fragment, 14))

            contentLayout.visibility = if (fragment.tabType == ExpenseTab.ExpenseReport) View.VISIBLE else View.GONE
            titleText.setOnClickListener(
                ClickDispatcher(29, fragment)
            )
            ItemScrollListeners.attachScrollListener(
                expenseRecycler, ExpenseReportListAction(fragment, 2)
            )
        }
    }
}
