package com.renlavex.ui.dashboard.management.expense

import android.os.Bundle
import androidx.lifecycle.Observer
import com.renlavex.ui.base.BaseViewModelActivity
import com.evravex.renlavex.data.Expense
import com.evravex.renlavex.data.ExpenseReportResponse
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding
import app.expense.ExpenseReportDetailsLambda

/**
 * Activity responsible to show expense report details
 */
class ExpenseReportDetailsActivity : BaseViewModelActivity<ExpenseViewModel, ActivityNotificationDetailsBinding>() {
    /**
     * Companion object for the [ExpenseReportDetailsActivity]
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Defaults stand in until the report arrives, so the views never read a null report or
     * expense.
     */
    var isReportLoaded = false
    var isEditable = false
    var expenseSource = ExpenseReportItemFragment()
    var expenseReport: ExpenseReportResponse = ExpenseReportResponse()
    var expense = Expense()
    var expenses = emptyList<com.renlavex.data.model.ApprovalStepDetails>()
    /** Whether the last action taken on the report was Approve. */
    var isApproved = false
    /**
     * Activity lifecycle function responsible for [onCreate] activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        withViewBinding(ExpenseReportDetailsLambda(this, 6))
        // The result of an approve or decline (expenseDetailsData, true once sent) closes the
        // screen through ReportDetailsCloseCallback for as long as this activity's lifecycle lasts.
        viewModel.expenseDetailsData.observe(this, Observer { ReportDetailsCloseCallback(this).invoke(it == true) })
    }
}
