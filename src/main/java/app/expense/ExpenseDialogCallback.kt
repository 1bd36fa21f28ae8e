/*
 * Handles the results of dialogs and bottom sheets opened from the add-expense screen, with the
 * constructor's variant number choosing the branch. For each call, p1 and p2 are cast to the types
 * that variant expects, so passing the wrong variant throws a ClassCastException. Variant 2 either
 * deletes a standalone expense or detaches it from its report, depending on whether the fragment
 * holds a report id. Variant 3 keeps or discards a scanned receipt. Any other variant fills the
 * category picker sheet with an adapter.
 */
package app.expense

import app.dashboard.adapters.FilterSelectableAdapter as CategoryAdapter
import com.evravex.renlavex.data.ExpenseFilter
import android.app.Dialog
import app.ui.cardprofile.ExpenseActionLambda
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.renlavex.ui.dashboard.management.expense.AddExpenseViewModel
import com.evravex.renlavex.data.AttachExpenseToExpenseReportRequest
import com.evravex.renlavex.databinding.LayoutSelectTransactionCategoryBinding
import app.errors.RequestManager as RequestDispatcher
import json.Converters as JsonUtils
import listeners.CallbackResponseListener
import org.json.JSONObject
import app.network2.JsonRequest2 as ApiJsonRequest

/**
 * The same fragment is shared by every variant, and all state read or cleared here lives on it.
 */
class ExpenseDialogCallback(
    private val expenseFragment: AddExpenseFragment,
    private val variant: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            // Variants 0 and 1 are handled identically; any result except CANCEL runs
            // AutoPayUpdate with code 11 against the fragment's view binding.
            0, 1 -> {
                val dialog = p1 as Dialog
                if (p2 as ResponseResults != ResponseResults.CANCEL) {
                    expenseFragment.withViewBinding(
                        AutoPayUpdate(expenseFragment, 11)
                    )
                }
            }
            2 -> {
                val dialog = p1 as Dialog
                when (p2 as ResponseResults) {
                    // Only OK triggers a request; the dialog is dismissed first so it closes
                    // whichever request path follows.
                    ResponseResults.OK -> {
                        dialog.dismiss()
                        // A null or blank report id means the expense stands alone and is deleted;
                        // otherwise it is only detached from that report.
                        if (expenseFragment.reportId.isNullOrBlank()) {
                            val viewModel: AddExpenseViewModel = expenseFragment.getViewModel()
                            val expenseId = expenseFragment.expense?.id
                            val userId = expenseFragment.expense?.userId
                            BindingViewModel.logRequest("AddExpenseVM.deleteExpense")
                            // With no selected client, the clientId query parameter is sent empty
                            // rather than the request being skipped.
                            val clientId = viewModel.userSession.currentSelectedClient.value?.client?.id ?: ""
                            // For example, expense e1, client c1 and user u1 give
                            // <base>/expense-management/e1?clientId=c1&userId=u1.
                            val url = "${viewModel.environment.baseUrl()}/expense-management" +
                                "/$expenseId?clientId=$clientId&userId=$userId"
                            val service = viewModel.apiService
                            val request = ApiJsonRequest(
                                3,
                                url,
                                null as JSONObject?,
                                AddExpenseResponseHandler(viewModel, 1),
                                AddExpenseErrorHandler(viewModel, 0)
                            )
                            // The response goes to AddExpenseResponseHandler code 1 and failures
                            // go to AddExpenseErrorHandler code 0, both on the view model.
                            RequestDispatcher.enqueue(service.requestQueue, request)
                            val resultViewModel: AddExpenseViewModel = expenseFragment.getViewModel()
                            // The observer is added only once, so pressing OK again does not stack
                            // duplicate observers. It is tied to the view lifecycle, so it is
                            // removed when the view is destroyed.
                            if (!resultViewModel.deleteExpenseResult.hasObservers()) {
                                resultViewModel.deleteExpenseResult.observe(
                                    expenseFragment.viewLifecycleOwner,
                                    LiveDataObserver(
                                        2,
                                        AutoPayUpdate(
                                            expenseFragment,
                                            10
                                        )
                                    )
                                )
                            }
                        } else {
                            val viewModel: AddExpenseViewModel = expenseFragment.getViewModel()
                            val reportId = expenseFragment.reportId ?: ""
                            // The detach request always carries exactly one id, and a missing
                            // expense id is sent as an empty string.
                            val expenseIds = listOf(expenseFragment.expense?.id ?: "")
                            val onDetached = AutoPayUpdate(
                                expenseFragment,
                                9
                            )
                            BindingViewModel.logRequest("detachExpenseToExpenseReport")
                            // The detach call reuses the attach request body: report id, expense
                            // ids, client id and the logged-in user id, or an empty string if no
                            // user is logged in.
                            val body = JsonUtils.toJson(
                                AttachExpenseToExpenseReportRequest(
                                    reportId,
                                    expenseIds,
                                    viewModel.clientManager.clientId,
                                    viewModel.userSession.loggedInUser?.id ?: ""
                                )
                            )
                            val url = "${viewModel.environment.baseUrl()}/expense-management/reports/detach"
                            // On success CallbackResponseListener runs AutoPayUpdate code 9;
                            // errors go to AddExpenseErrorHandler code 2.
                            viewModel.apiService.put(
                                url,
                                body,
                                CallbackResponseListener(onDetached, viewModel),
                                AddExpenseErrorHandler(viewModel, 2)
                            )
                        }
                    }
                    else -> {
                        // Every non-OK result only closes the dialog, with no request.
                        dialog.dismiss()
                    }
                }
            }
            3 -> {
                val dialog = p1 as Dialog
                when (p2 as ResponseResults) {
                    // OK keeps the receipt: it is shown by its id and the screen is marked as
                    // having one attached.
                    ResponseResults.OK -> {
                        AddExpenseFragment.showReceipt(expenseFragment, expenseFragment.expense?.receiptId)
                        AddExpenseFragment.setReceiptAttached(expenseFragment, true)
                    }
                    else -> {
                        // Any other result discards the receipt, but only for an expense that
                        // already has an id; for an unsaved expense nothing is changed.
                        if (!expenseFragment.expense?.id.isNullOrEmpty()) {
                            val currencyCode = expenseFragment.ocrCurrency

                            // The delete call needs the OCR currency, so a null currency skips it
                            // while the local fields below are still reset.
                            if (currencyCode != null) {
                                AddExpenseFragment.deleteReceipt(
                                    expenseFragment,
                                    currencyCode,
                                    expenseFragment.expense?.id ?: ""
                                )
                            }
                            // These resets leave ocrCurrency as an empty string rather than null,
                            // so a later discard on the same screen passes the delete step with an
                            // empty currency.
                            expenseFragment.expense?.receiptId = ""
                            expenseFragment.ocrCurrency = ""
                            expenseFragment.isReceiptSubmitted = false
                            AddExpenseFragment.setReceiptAttached(expenseFragment, false)
                        }
                    }
                }
            }
            else -> {
                // The fallback variant is called with the bottom sheet and its category-list
                // binding instead of a dialog and a result.
                val sheetView = p1 as ContentBottomSheet
                val binding = p2 as LayoutSelectTransactionCategoryBinding

                // The list comes from clickHandlerLazy, which is forced here and cast unchecked to
                // List<ExpenseFilter>. Row taps go to ExpenseActionLambda code 8 together with the
                // sheet.
                val adapter = CategoryAdapter(
                    AmountFilterType.Category,
                    expenseFragment.clickHandlerLazy.value as List<ExpenseFilter>,
                    null,
                    ExpenseActionLambda(expenseFragment, 8, sheetView)
                )
                // Turn the selection mode off and redraw every row
                if (adapter.isUseCheckBox) {
                    adapter.isUseCheckBox = false
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
                // The adapter is attached only after the selection mode is set, so the list never
                // renders with checkboxes.
                binding.rvExpenseTransactionCategory.adapter = adapter
            }
        }
    }
}
