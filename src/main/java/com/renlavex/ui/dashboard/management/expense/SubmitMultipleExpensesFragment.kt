/*
 * Lists expenses for the user to check and act on, showing a selected-count readout and a sheet of
 * actions for each expense. onViewCreated adds a divider, then observes the view model's three
 * live data and this fragment's own selected count through SubmitExpensesLambda callbacks. After
 * that it shows the action buttons and starts loadExpenses. loadExpenses chooses one of three
 * queries from the flags that newInstance stores in the arguments. updateSelectedTransactions
 * rebuilds and publishes the selection, and showSheet records each sheet it builds in bottomSheet,
 * from where TransactionClickHandler shows it.
 */
package com.renlavex.ui.dashboard.management.expense

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import app.renlavex.ui.DrawableDividerItemDecoration
import app.dashboard.callbacks.AppStateHolder
import app.expense.ExpenseResponseHandler
import app.expense.ExpenseScreenAction
import app.expense.ExpenseSheetType
import app.expense.SubmitExpenseResultHandler
import app.expense.SubmitExpenseRowAction
import app.expense.SubmitExpensesLambda
import app.expense.ViewUpdateAction
import app.transactionlist.TransactionListWrapper
import app.ui.actions.UrlBuilder
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.WorkFlowStates
import com.evravex.renlavex.databinding.FragmentSubmitMultipleExpensesBinding
import filters.FilterBuilder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import app.expenses.ui.BindingUpdateAction
import app.util.setUpForExpenseSettings

class SubmitMultipleExpensesFragment :
    BaseViewModelFragment<SubmitExpensesViewModel, FragmentSubmitMultipleExpensesBinding>() {

    companion object {

        /**
         * Every flag defaults to false, which selects the user's draft and declined expenses with
         * the action buttons left visible.
         */
        fun newInstance(
            isAllExpensesFlag: Boolean = false,
            isListAllPendingExpenses: Boolean = false,
            hideButtons: Boolean = false
        ): SubmitMultipleExpensesFragment {

            val fragment = SubmitMultipleExpensesFragment()
            val args = com.bumptech.glide.c_2.bundleOf(
                "list_all_expenses_flag" to isAllExpensesFlag,
                "list_all_pending_expenses_flag" to isListAllPendingExpenses,
                "hide_fragment_Action_buttons_flag" to hideButtons
            )

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Backing list for the adapter, where each row wraps a transaction together with its
     * isSelected flag.
     */
    val transactions = arrayListOf<TransactionListWrapper>()

    /**
     * Receives selectedTransactions itself, the same list instance, so a later clear also changes
     * what observers are holding.
     */
    val selectedLiveData = MutableLiveData<java.util.ArrayList<Transaction>>()

    val selectedTransactions = arrayListOf<Transaction>()

    var adapter: LastAdapter? = null

    /**
     * Mirrors selectedTransactions.size after each call to updateSelectedTransactions.
     */
    var selectedCount = 0;

    val selectedCountLiveData = MutableLiveData<Int>()

    /**
     * Holds the last sheet built by showSheet, and TransactionClickHandler shows whatever is
     * stored here.
     */
    var bottomSheet: ContentBottomSheet? = null

    // Rebuilds the selection from the list rows that are checked and carry a transaction id.
    fun updateSelectedTransactions() {
        // Clearing first means rechecking rows never adds the same transaction twice.
        selectedTransactions.clear()
        selectedTransactions.addAll(
            transactions.filter {
                val transaction = it.transaction
                // For example, three checked rows where one id is only spaces give a selected
                // count of 2.
                it.isSelected && transaction != null && !transaction.data.id.isBlank()
            }.mapNotNull { it.transaction }
        )
        withViewBinding(SubmitExpensesLambda(this, 1))
        selectedCount = selectedTransactions.size
        // setValue must run on the main thread, so this method is only for UI-thread callers.
        selectedCountLiveData.value = selectedCount
        selectedLiveData.value = selectedTransactions
    }

    /**
     * Unknown or missing expense types return null and leave bottomSheet unchanged.
     */
    fun createActionSheet(transaction: Transaction): ContentBottomSheet? {
        return when (transaction.meta.expense?.expenseType) {
            "OutOfPocket" -> showSheet(ExpenseSheetType.OutOfPocket, transaction)
            "Card" -> showSheet(ExpenseSheetType.Card, transaction)
            "Mileage" -> showSheet(ExpenseSheetType.Mileage, transaction)
            else -> null
        }
    }

    /**
     * SubmitExpenseRowAction configures the row item type with a TransactionClickHandler before
     * the type is mapped, and the adapter is attached to expensesList, which needs the view
     * binding to exist.
     */
    fun createAdapter(): LastAdapter {
        val clickHandler = TransactionClickHandler(this)
        val categoryAdapter = LastAdapter(transactions, 3)
        val rowAction = SubmitExpenseRowAction(this, clickHandler, 1)
        val binder = ItemType(R.layout.submitexpenses_row_item, null)
        rowAction.invoke(binder)
        return categoryAdapter.map(TransactionListWrapper::class.java, binder).into(getViewBinding().expensesList)
    }

    fun setViewBackgroundColor(view: View, color: Int) {
        // color is a color resource id, resolved with no theme.
        view.setBackgroundColor(ResourcesCompat.getColor(resources, color, null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        com.bumptech.glide.d.adapterRefreshingList(getViewBinding().expensesList)
            .add(DrawableDividerItemDecoration(requireContext()))

        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment survives.
        viewModel.pendingLiveData.observe(viewLifecycleOwner, LiveDataObserver(15, SubmitExpensesLambda(this, 2)))

        viewModel.expensesLiveData.observe(viewLifecycleOwner, LiveDataObserver(15, SubmitExpensesLambda(this, 3)))

        viewModel.approvedLiveData.observe(viewLifecycleOwner, LiveDataObserver(15, SubmitExpensesLambda(this, 4)))

        selectedCountLiveData.observe(viewLifecycleOwner, LiveDataObserver(15, SubmitExpensesLambda(this, 6)))

        // The buttons are made visible before loading, and the hide argument still decides through
        // BindingUpdateAction.
        setActionButtonsVisible(true)
        loadExpenses()

        withViewBinding(SubmitExpensesLambda(this, 7))

        // If either setting is missing, the method returns here and the header is not set up,
        // while everything above has already run.
        val isExpenseSettingAlive = sessionContext.isExpenseSettingAlive ?: return
        val settingResponse = sessionContext.settingResponse ?: return
        app.util.DateViewHelpers.setUpForExpenseSettings(
            getViewBinding().headerText,
            settingResponse,
            isExpenseSettingAlive, requireContext()
        )
    }

    fun showSheet(
        expense: ExpenseSheetType,
        item: Transaction
    ): ContentBottomSheet {
        // The sheet is stored before it is returned, so the caller can show it either directly or
        // through bottomSheet.
        return ContentBottomSheet(1, ExpenseScreenAction(expense, item, this, 2)).also {
            bottomSheet = it
        }
    }

    /**
     * Only the first matching flag counts: when both list flags are true, the all-expenses query
     * runs and the pending list is ignored.
     */
    fun loadExpenses() {
        withViewBinding(ViewUpdateAction.showProgress)

        when {
            arguments?.getBoolean("list_all_expenses_flag") == true -> {
                val model = viewModel
                BindingViewModel.logCall("SubmitExpenseVM.allExpensesForCard")
                val sessionContext = model.sessionContext
                val userId = sessionContext.currentSelectedUserRoleMapping.userId ?: ""
                val clientId = sessionContext.currentSelectedClient.value?.client?.id
                val filter = FilterBuilder.build(
                    sequenceOf(
                        "data.userId" to userId,
                        "data.clientId" to clientId,
                        "meta.expense.workflowState" to listOf(WorkFlowStates.Draft, WorkFlowStates.Declined),
                        "meta.expense.expenseReport.reportId" to "%20"
                    )
                )
                // This branch always asks for page 0 and never pages further.
                val url = UrlBuilder(5, model.expenseLoader).buildUrl(0, filter, null)
                // Only this branch raises the global loading state, paired with a label.
                AppStateHolder.loadingState.value = true to "submitExpenseVM.getAllExpensesForCard"
                model.apiService.fetchJsonArray(
                    url,
                    ExpenseResponseHandler(model, 0),
                    SubmitExpenseResultHandler(model, 0)
                )
            }
            arguments?.getBoolean("list_all_pending_expenses_flag") == true -> {
                // -1 is clamped to page 0 inside loadExpensePage.
                viewModel.loadExpensePage(-1)
            }
            else -> {
                val model = viewModel
                BindingViewModel.logCall("SubmitExpenseVM.pendingExpenseForCard")
                val sessionContext = model.sessionContext
                val clientId = sessionContext.currentSelectedClient.value?.client?.id
                val userId = sessionContext.currentSelectedUserRoleMapping.userId ?: ""
                // Same Draft and Declined states as the first branch, but without the report-id
                // condition and without setting a loading state.
                val filter = FilterBuilder.build(
                    sequenceOf(
                        "data.clientId" to clientId,
                        "meta.expense.workflowState" to listOf(WorkFlowStates.Draft, WorkFlowStates.Declined),
                        "data.userId" to userId
                    )
                )
                val url = UrlBuilder(5, model.expenseLoader).buildUrl(0, filter, null)
                model.apiService.fetchJsonArray(
                    url,
                    ExpenseResponseHandler(model, 1),
                    SubmitExpenseResultHandler(model, 1)
                )
            }
        }
    }

    fun setActionButtonsVisible(visible: Boolean) {
        // The flag is null when the fragment has no arguments, and that null is passed on as it
        // is.
        val hideapproveorRejectButton = arguments?.getBoolean("hide_fragment_Action_buttons_flag")
        withViewBinding(BindingUpdateAction(hideapproveorRejectButton, visible, 9))
    }
}
