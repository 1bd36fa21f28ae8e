/*
 * Handles the pending-expenses tab's callbacks as one Function1, where the integer kind picks the
 * branch. Kind 2 wires the binding, 0 refills the filter dropdown and the list, 1 pages, 7 sets
 * the empty-state text, 10 updates the summary, and the final branch configures the filter bottom
 * sheet. Branches chain by creating new instances with other kinds: 0 runs 7 through
 * withViewBinding, 2 installs 1 as the scroll listener, and the final branch applies 11 to the
 * sheet options. Each branch casts p1 to its own type, so every kind must get its matching
 * argument. State lives on the fragment and its view model.
 */
package app.expense

import app.expense.ExpenseRowBinder as StaticLambda
import android.graphics.Rect
import android.view.View
import app.renlavex.ui.DropdownDisplayItem
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabFragment
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabViewModel
import com.renlavex.ui.dashboard.management.expense.FilterFragment
import com.renlavex.ui.dashboard.management.expense.PendingTransactionClickHandler as TransactionClickHandler
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionExpenseResponse
import com.evravex.renlavex.databinding.FragmentExpensePendingBinding
import app.renlavex.ui.SpinnerDropdownAdapter
import app.text.ItemScrollListeners
import extensions.ItemSequence
import app.text.LoadMoreRequest
import app.dashboard.handlers.ClickDispatcher
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ConfigEntry
import app.bottomsheet.SheetCornerButton as SheetAction
import app.bottomsheet.SheetContentBuilder
import app.creditlimit.update.DispatchingTextWatcher

// One class serves several actions of the pending tab; `kind` selects which one runs.
class PendingTabActions(
    val fragment: ExpensePendingTabFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val binding = p1 as FragmentExpensePendingBinding
                // The adapter stays null until kind 2 installs it; in that case only the list
                // visibility below is updated.
                val adapter = binding.searchFilters.binding.filterSpinner.adapter as SpinnerDropdownAdapter?
                if (adapter != null) {
                    // Null filter options are dropped, and the rest are collected into a list
                    // before the dropdown is rebuilt.
                    val transactionList = ItemSequence(fragment.filterTypeOptions.asSequence())
                        .filterNotNull()
                        .toList()
                    adapter.clear()
                    val itemsMap = adapter.groupedItems
                    val items = adapter.keys
                    // With no options, a single blank entry is added: an empty pair mapped to a
                    // "_blank" display item.
                    if (transactionList.isEmpty()) {
                        val pair = Pair("", "")
                        items.add(pair)
                        itemsMap[pair] = listOf(DropdownDisplayItem.create("", "_blank"))
                        adapter.clear()
                        adapter.addAll(items)
                    } else {
                        // Each option becomes a key pair. A String "Card" gives ("Card", ""), a
                        // Pair is taken as it is, and anything else such as 42 gives ("42", "42").
                        for (currency in transactionList) {
                            @Suppress("UNCHECKED_CAST")
                            val pair = when (currency) {
                                is String -> Pair(currency, "")
                                is Pair<*, *> -> currency as? Pair<String, String>
                                else -> null
                            } ?: run {
                                val str = currency.toString()
                                Pair(str, str)
                            }
                            items.add(pair)
                            // Each key maps to a one-element list holding a display item built
                            // from the pair's two parts.
                            val section = DropdownDisplayItem.create(
                                pair.first as String,
                                pair.second as String
                            )
                            itemsMap[pair] = listOf(section)
                        }
                        adapter.clear()
                        adapter.addAll(items)
                    }
                }
                // List visibility follows the view model's current filter values. An empty list
                // shows the empty message, and kind 7 then picks its text.
                val dataList = fragment.getViewModel().currentFilterValues
                if (dataList.isEmpty()) {
                    binding.summaryLayout.expenseSummaryContainerCl.visibility = View.GONE
                    binding.messageEmptyCl.visibility = View.VISIBLE
                    binding.transactionsRecyclerView.visibility = View.GONE
                    fragment.withViewBinding(PendingTabActions(fragment, 7))
                } else {
                    val settings = fragment.getSessionContext().settingResponse
                    // requestStarted becomes true only when settings exist and the mode is exactly
                    // "EXPENSE_REPORT"; null settings give false.
                    val isExpenseReportsEnabled = settings
                        ?.expenseManagementModeType == "EXPENSE_REPORT"
                    fragment.requestStarted = isExpenseReportsEnabled
                    binding.summaryLayout.expenseSummaryContainerCl.visibility = View.VISIBLE
                    binding.messageEmptyCl.visibility = View.GONE
                    binding.transactionsRecyclerView.visibility = View.VISIBLE
                    val adapter = binding.groupRv.adapter
                    val categoryAdapter = adapter as? LastAdapter
                    // The LastAdapter is built and attached only the first time data arrives.
                    // Later calls swap its data list in place.
                    if (categoryAdapter == null) {
                        val clickHandler = TransactionClickHandler(fragment)
                        val transactions = fragment.getViewModel().currentFilterValues
                        val adapterObj = LastAdapter(
                            transactions,
                            3,
                        )
                        // ExpenseRowBinder with kind 1 configures the row item type before that
                        // type is mapped to Transaction rows.
                        val binder = StaticLambda(fragment, clickHandler, 1)
                        // The row layout that ExpenseRowBinder binds (ExpensesRowItemBinding); filter_list_item has no such binding.
                        val itemBinder = ItemType(R.layout.expenses_row_item, null)
                        binder.invoke(itemBinder)
                        val finalAdapter = adapterObj
                            .map(
                                Transaction::class.java,
                                itemBinder,
                            )
                            .into((fragment.getViewBinding() as FragmentExpensePendingBinding).groupRv)
                        finalAdapter.setDataList(fragment.getViewModel().currentFilterValues)
                        finalAdapter.notifyDataSetChanged()
                    } else {
                        categoryAdapter.setDataList(fragment.getViewModel().currentFilterValues)
                        categoryAdapter.notifyDataSetChanged()
                    }
                }
            }
            1 -> {
                val request = p1 as LoadMoreRequest
                // Load-more requests are served only for these five tabs; any other tab ignores
                // them.
                when (fragment.tab) {
                    ExpenseTab.Pending,
                    ExpenseTab.Unsubmitted,
                    ExpenseTab.Pending_PA,
                    ExpenseTab.Submitted,
                    ExpenseTab.All -> {
                        // filterLiveData holds a pair of the last response, which carries
                        // totalCount, and the list loaded so far.
                        val response = ((fragment.getViewModel() as ExpensePendingTabViewModel)
                            .filterLiveData.value as Pair<*, *>?)?.first as TransactionExpenseResponse?
                        if (response != null) {
                            val list = ((fragment.getViewModel() as ExpensePendingTabViewModel)
                                .filterLiveData.value as Pair<*, *>?)?.second as List<*>?
                            if (list != null && list.size < response.totalCount) {
                                fragment.refreshCallback = request.onReset
                                fragment.loadForTab(list.size - 1, "")
                            }
                        }
                    }
                    else -> {}
                }
            }
            2 -> {
                val binding = p1 as FragmentExpensePendingBinding
                // The dropdown adapter is built only once per binding. Its selection is observed
                // with viewLifecycleOwner, so the observer is tied to the fragment's view
                // lifecycle rather than the fragment itself.
                if (binding.searchFilters.binding.filterSpinner.adapter == null) {
                    val dropdownAdapter = SpinnerDropdownAdapter(fragment.requireContext())
                    dropdownAdapter.filterText = "Filter"
                    val padding = Rect(8, 4, 8, 4)
                    dropdownAdapter.padding = padding
                    val selectionLiveData = dropdownAdapter.selection
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    val navStyle = LiveDataObserver(
                        11,
                        NavStyle.SELECTION_HANDLER,
                    )
                    selectionLiveData.observe(viewLifecycleOwner, navStyle)
                    binding.searchFilters.binding.filterSpinner.adapter = dropdownAdapter
                }
                val summaryLayout = binding.summaryLayout
                // Header clicks, clear clicks and search text changes go through dispatchers keyed
                // 27, 28 and 15; scrolling groupRv triggers the kind 1 paging branch.
                val actionDispatcher = ClickDispatcher(
                    27,
                    summaryLayout,
                )
                summaryLayout.headerLayout.setOnClickListener(actionDispatcher)
                val filterDispatcher = ClickDispatcher(
                    28,
                    fragment,
                )
                binding.clearLayout.setOnClickListener(filterDispatcher)
                ItemScrollListeners.attachScrollListener(
                    binding.groupRv,
                    PendingTabActions(fragment, 1),
                )
                binding.searchFilters.binding.searchEditText.addTextChangedListener(
                    DispatchingTextWatcher(
                        15,
                        fragment,
                    ),
                )
            }
            3 -> {
                // Dismisses the bottom sheet if one is shown, then reloads with an empty query.
                fragment.bottomSheet?.dismiss()
                fragment.reloadWithQuery("")
            }
            4 -> {
                val query = p1 as String
                // Only a non-empty query triggers the default reload; an empty string does
                // nothing.
                if (query.length > 0) {
                    ExpensePendingTabFragment.reloadDefault(fragment)
                }
            }
            5 -> {
                val transactions = p1 as List<*>
                // Hands the received list to BindingLambda kind 8, which runs against the current
                // binding.
                fragment.withViewBinding(BindingLambda(fragment, 8, transactions))
            }
            6 -> {
                val entry = p1 as ConfigEntry
                // Supplies the hint text for the transaction-type filter entry.
                entry.value = fragment.getString(R.string.filters_hint_transaction_type)
            }
            7 -> {
                val binding = p1 as FragmentExpensePendingBinding
                // A missing adapter counts as zero items. With items in listRv the generic empty
                // message is used; otherwise the text depends on the tab.
                val adapterItemCount = binding.listRv.adapter?.itemCount ?: 0
                val emptyTextView = binding.messageEmptyTv
                if (adapterItemCount > 0) {
                    emptyTextView.text = fragment.getString(R.string.message_empty_list)
                } else {
                    val message = when (fragment.tab) {
                        ExpenseTab.Pending, ExpenseTab.Unsubmitted -> fragment.getString(R.string.message_empty_pending)
                        ExpenseTab.Pending_PA -> fragment.getString(R.string.message_empty_rejected)
                        ExpenseTab.Submitted -> fragment.getString(R.string.message_empty_submitted)
                        ExpenseTab.Extracted -> fragment.getString(R.string.message_empty_awaiting_receipt)
                        ExpenseTab.Approved -> fragment.getString(R.string.message_empty_approved)
                        else -> ""
                    }
                    emptyTextView.text = message
                }
            }
            8 -> {
                val enabled = p1 as Boolean
                // Turning the option off clears reportFilterTemplate; turning it on leaves the
                // template untouched.
                if (!enabled) {
                    (fragment.getViewModel() as ExpensePendingTabViewModel)
                        .reportFilterTemplate = ""
                }
            }
            9 -> {
                fragment.bottomSheet?.dismiss()
            }
            10 -> {
                val result = p1 as Pair<*, *>?
                val summary = (result?.first as TransactionExpenseResponse?)?.expenseSummary
                summary?.let { fragment.updateSummary(it) }
                fragment.finishRequest()
            }
            11 -> {
                val entry = p1 as ConfigEntry
                entry.value = fragment.getString(R.string.filters_hint_transaction_status)
            }
            else -> {
                // p1 must be a Pair whose second element is the BottomSheetController. The sheet
                // is set to Cancel, made draggable, given the shared state handler, expanded, and
                // filled with a new FilterFragment.
                val bottomSheetController = (p1 as Pair<*, *>).second as BottomSheetController
                bottomSheetController.state.sheetState = SheetAction.Cancel
                bottomSheetController.state.isDraggable = true
                bottomSheetController.state.stateListener = NavStyle.SHEET_STATE_HANDLER
                val dataRequest = bottomSheetController.dataRequest
                dataRequest.config.setExpanded(true)
                SheetContentBuilder.setFragmentContentChecked(dataRequest, FilterFragment())
                // Kind 11 then writes the transaction-status hint into the controller's options
                // entry.
                val reportList = PendingTabActions(fragment, 11)
                reportList.invoke(bottomSheetController.options)
            }
        }
    }
}
