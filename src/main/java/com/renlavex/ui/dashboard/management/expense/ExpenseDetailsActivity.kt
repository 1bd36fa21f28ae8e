/*
 * Sets up the activity that shows one expense's details. onCreate reads the navigation data from
 * the intent and binds the view with the report id and expense id. It observes two view model
 * LiveData with the activity itself as lifecycle owner, and each observer dispatches through
 * ExpenseDetailsAction with its own code. A second binding with FilterSheetLambda runs only when
 * the session holds both an expense-setting flag and a setting response.
 */
package com.renlavex.ui.dashboard.management.expense

import android.os.Bundle

import app.dashboard.handlers.GeneratedFragmentComponent as ActionLambda
import app.dashboard.handlers.FilterSheetLambda
import app.expense.ExpenseDetailsAction as NestedActionDispatcher
import app.dashboard.handlers.FunctionObserver as LiveDataObserver

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BaseViewModelActivity
import com.evravex.renlavex.data.Expenses
import com.renlavex.data.model.ApprovalStepDetails
import com.evravex.renlavex.data.TransactionToExpenseNavigationdata
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding

class ExpenseDetailsActivity : BaseViewModelActivity<ExpenseViewModel, ActivityNotificationDetailsBinding>() {

    var isLoading = false
    var isReportItemClicked = false
    var contentBottomSheet: ContentBottomSheet? = null
    var expense: Expenses? = null
    var isSettingAlive = false
    var transactionNavigationData: TransactionToExpenseNavigationdata? = null
    var expenseList: List<ApprovalStepDetails> = emptyList()
    var reportIdExtra: String? = ""

    companion object {
        const val defaultCount = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the intent has no "EXPENSE_INFO" extra, which leaves the expense id
        // passed below null as well.
        transactionNavigationData =
            intent?.getParcelableExtra<TransactionToExpenseNavigationdata>("EXPENSE_INFO")
        // A missing "report_id" extra is passed on as "0", not as null.
        withViewBinding(
            ActionLambda(
                this, intent.getStringExtra("report_id") ?: "0", transactionNavigationData?.expenseId, 24
            )
        )
        (viewModel as ExpenseViewModel).actionResultData.observe(
            this,
            LiveDataObserver(6, NestedActionDispatcher(this, 6))
        )
        (viewModel as ExpenseViewModel).expenseDetailsData.observe(
            this,
            LiveDataObserver(6, NestedActionDispatcher(this, 7))
        )
        // Both session values must be non-null for FilterSheetLambda to be bound. If either is
        // missing, this step is skipped.
        sessionContext.isExpenseSettingAlive?.let {
            sessionContext.settingResponse?.let { it1 ->
                withViewBinding(
                    FilterSheetLambda(it1, it, this)
                )
            }
        }
    }
}
