package com.renlavex.ui.dashboard.management.expense

import android.os.Bundle
import android.view.View
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.databinding.FragmentPaExpenseHomeBinding
import app.expense.PaExpenseHomeBindingLambda
import app.expense.PaExpenseHomeLambda
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import com.bumptech.glide.setUpForExpenseSettings

class PaExpenseHomeFragment :
    BaseViewModelFragment<ExpensePendingTabViewModel, FragmentPaExpenseHomeBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        withViewBinding(PaExpenseHomeLambda(this, 5))

        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed, not the
        // fragment.
        viewModel.pageLiveData.observe(viewLifecycleOwner, LiveDataObserver(14, PaExpenseHomeLambda(viewModel, this, 2)))
        viewModel.pageIndexLiveData.observe(viewLifecycleOwner, LiveDataObserver(14, PaExpenseHomeLambda(viewModel, this, 3)))
        // searchQuery lives in ExpenseMgmtFragment's companion and is shared, so searches made
        // there reach this screen.
        ExpenseMgmtFragment.searchQuery.observe(viewLifecycleOwner, LiveDataObserver(14, PaExpenseHomeLambda(this, 4)))

        startingRequest("PaExpenseHomeFragment")
        viewModel.loadPendingApprovals(0)
        // Only the exact mode "EXPENSE_REPORT" loads reports. A missing setting response falls
        // through to loadDraftReports.
        if ( sessionContext.settingResponse?.expenseManagementModeType == "EXPENSE_REPORT" ) {
            viewModel.loadReports(-1)
        } else {
            viewModel.loadDraftReports()
        }

        withViewBinding(PaExpenseHomeBindingLambda(this))
        // Runs only when both isExpenseSettingAlive and settingResponse are non-null.
        sessionContext.isExpenseSettingAlive?.apply {
            sessionContext.settingResponse?.let {
                com.bumptech.glide.e.setUpForExpenseSettings(
                    viewBinding.firstTextView,
                    it,
                    this,
                    requireContext()
                )
            }
        }
    }
}
