package com.renlavex.ui.dashboard.management.expense

import android.os.Bundle
import android.view.View
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.expense.CardHolderExpenseReportLambda
import app.expense.ExpenseSheetType
import app.expense.HiltInjectableFragment
import com.evravex.renlavex.data.Expense
import com.evravex.renlavex.data.ExpenseReportResponse
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.FragmentChExpenseReportBottomSheetBinding
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.model.ApprovalStepDetails
import com.renlavex.ui.dashboard.management.expense.viewmodel.CreateExpenseReportDetailsViewModel

/**
 * A submitted expense report as its cardholder sees it (a bottom sheet opened from the report
 * list): its header and total, its expenses, the approval steps and the comments.
 */
class CardHolderExpenseReportFragment :
    HiltInjectableFragment<CreateExpenseReportDetailsViewModel, FragmentChExpenseReportBottomSheetBinding>() {
    var reportDependency: ExpenseReceiptManager? = null
    var reportId: String? = null
    /** True while the approval steps are folded away (CardHolderExpenseReportLambda 3 toggles it). */
    var isLoaded = false
    var transactions: List<ApprovalStepDetails> = emptyList()
    var reportResponse = ExpenseReportResponse()
    lateinit var expense: Expense
    var bottomSheet: ContentBottomSheet? = null
    val expenseReportResponse get() = reportResponse
    val expenseReport get() = reportResponse

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reportId = arguments?.getString("report_id")
        withViewBinding(CardHolderExpenseReportLambda(this, 14))
        viewModel.expensesLiveData.observe(viewLifecycleOwner) {
            CardHolderExpenseReportLambda(this, 2).invoke(Pair(null, it as? List<*> ?: emptyList<Any>()))
        }
        val id = reportId ?: return
        viewModel.fetchExpenseReport(id, CardHolderExpenseReportLambda(this, 7))
        viewModel.fetchExpensesForReport(id)
        startingRequest("CardHolderExpenseReportFragment.getApprovalWorkFlow")
        reportDependency?.submitResourceRequest(id, "EXPENSE_REPORT", { steps ->
            // The workflow's steps, in order (ApiSuccessCallback 7).
            CardHolderExpenseReportLambda(this, 8).invoke(steps ?: emptyList<ApprovalStepDetails>())
        }, { _ -> endingRequest("CardHolderExpenseReportFragment.getApprovalWorkFlow") })
        reportDependency?.fetchComments(id, "entityType=ExpenseReport", CardHolderExpenseReportLambda(this, 6))
    }

    /** Shows the footer (who reviews next) only while the report waits for an approver. */
    fun updateButtonVisibility() {
        val waiting = ::expense.isInitialized && expense.nextApproverId.isNotEmpty()
        withViewBinding {
            footerTextView.visibility = if (waiting) View.VISIBLE else View.GONE
        }
    }

    /** The expense sheet of a card transaction of the report. */
    fun showTransactionSheet(transaction: Transaction): ContentBottomSheet? =
        ExpensePendingTabFragment().createBottomSheet(ExpenseSheetType.Card, transaction).also { bottomSheet = it }

    /** Opens an expense of the report in its own details sheet. */
    fun openExpense(transaction: Transaction) {
        showTransactionSheet(transaction)?.showFromFragment(this, null)
    }
}
