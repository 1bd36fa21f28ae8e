/*
 * Dispatches the transaction list screen's callbacks on variant. Each branch casts its single
 * argument to the type that variant expects and returns Unit. Variants create more instances of
 * this class for nested work. Variant 10 attaches variant 9 as the load-more listener. Variant 8
 * builds the adapter and configures its binder through variant 7, which binds rows through variant
 * 6. After a load ends, variant 1 chooses between the list and the empty state. Shared state lives
 * on the fragment and its TransactionViewModel: listState pairs a response with its current list,
 * and searchText, selectedDateRange and selectedPeriod feed reloads.
 */
package app.dashboard.handlers

import app.dashboard.handlers.ActionHandler as SelectionActions
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.bottomsheet.ConfigEntry
import app.bottomsheet.ContentItem
import app.creditlimit.update.DispatchingTextWatcher
import app.dashboard.callbacks.ViewUpdateAction
import app.phone.PolicyFeature
import app.text.ItemScrollListeners
import app.text.onItemScrollListener
import app.text.LoadMoreRequest
import app.text.StringUtils
import app.transactions.dispute.EllipsizeLayoutListener
import app.renlavex.ui.DrawableDividerItemDecoration
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.renlavex.ui.dashboard.home.ViewAllTransactionsFragment
import com.renlavex.ui.dashboard.home.ViewTransactionFragment
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview.VirtualCardTransactionHostFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.data.SummaryResponse
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionExpenseResponse
import com.evravex.renlavex.databinding.ExpensesRowItemBinding
import com.evravex.renlavex.databinding.FragmentViewTransactionBinding
import kotlin.jvm.internal.Ref
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import java.util.Date

/**
 * Callbacks of the transaction list screen, selected by [variant].
 */
class TransactionListActions(
    val fragment: ViewTransactionFragment,
    /** Dispatch selector. */
    val variant: Int,
) : (Any?) -> Any? {

    /**
     * Every branch casts p1 without a check, so an argument of another type throws
     * ClassCastException. Generic casts such as List<ExpenseFilter> check only the outer type, so
     * a wrong element type fails later, when it is used.
     */
    override operator fun invoke(p1: Any?): Any? = when (variant) {
        // Variant 0: p1 is the selected filter list. The badge count includes only filters whose
        // checked flag is set, so five filters with two checked show 2.
        0 -> { val selectedFilters = p1 as List<ExpenseFilter>

        fragment.withViewBinding(SelectionActions(fragment, 4, selectedFilters))

        // Calculate the number of selected filters.
        val count = selectedFilters.filter { it.checked }.size

        // Show the number of selected filters.
        fragment.withViewBinding(ViewUpdateAction(count, 4))

        Unit }
        // Variant 1: p1 is a Pair whose second element must be a Collection, or the cast throws.
        // Only its emptiness is read here, because variant 8 reads the rows from listState.
        1 -> { val result = p1 as Pair<*, *>

        // Mark transaction data loading as completed
        fragment.endingRequest("View all transactions.loadTxnData()")

        // Show the list when there are transactions, otherwise the empty state
        if ((result.second as Collection<*>).isNotEmpty()) {
            fragment.withViewBinding(TransactionListActions(fragment, 8))
        } else {
            // The list holds what the answer holds (variant 8 sets it): no rows of an earlier answer stay.
            fragment.withViewBinding(TransactionListActions(fragment, 8))
            // Variant 17 has no branch of its own, so it runs the else branch, which hides the
            // list and shows the empty-state message.
            fragment.withViewBinding(TransactionListActions(fragment, 17))
        }

        Unit }
        // Variant 2: forwards the summary, which may be null, to whichever of the three parent
        // fragment types is present. A parent of any other type, or no parent, receives nothing.
        2 -> { val summaryResponse = p1 as SummaryResponse?

        // Safely cast the parent fragment to ViewAllTransactionsFragment
        (fragment.parentFragment as? ViewAllTransactionsFragment)
            ?.statementDates
            ?.apply { value = summaryResponse }

        // Safely cast the parent fragment to TransactionTabFragment
        (fragment.parentFragment as? TransactionTabFragment)
            ?.selectedPeriodLive
            ?.apply { value = summaryResponse }

        // Pass the summary to VirtualCardTransactionHostFragment
        (fragment.parentFragment as? VirtualCardTransactionHostFragment)
            ?.summaryLiveData
            ?.apply { value = summaryResponse }

        Unit }
        // Variant 3: fills a sheet item that is neither primary nor negative, titled with the
        // lock-card string, whose click uses BalanceAndPaymentsCallback.CLOSE_SHEET.
        3 -> { val item = p1 as ContentItem

            item.title = fragment.getString(R.string.lock_card)
            item.isVisible = true
            item.iconRes = 2132017152
            item.extras = mapOf(
                "isPrimaryAction" to false,
                "isNegativeAction" to false,
            )
            item.onClick = BalanceAndPaymentsCallback.CLOSE_SHEET

            Unit }
        4 -> { val entry = p1 as ConfigEntry

        // Assign the new value to the entry.
        entry.value = fragment.getString(R.string.statements_title)

        Unit }
        // Variant 5: a click on the first layout goes to ViewTransactionClickListener selector 0.
        5 -> { val binding = p1 as FragmentViewTransactionBinding
        binding.firstLayout.setOnClickListener(ViewTransactionClickListener(fragment, 0))
        Unit }
        // Variant 6: row binder. Rows are recycled, so every optional view is hidden first and
        // only the views for this row's state are shown again. When the item is null, nothing is
        // touched and the row keeps what it showed when last bound.
        6 -> { val holder = p1 as Holder

        val binding = holder.binding as ExpensesRowItemBinding
        val item = binding.item

        if (item != null) {
            item.run {
                // Writes the category's display name onto the item data itself, falling back to
                // Other when the session has no category for that id.
                data.transactionCategory =
                    this@TransactionListActions.fragment.sessionContext.getSelectedCategory(data.transactionCategoryId)?.displayName ?: "Other"

                // Set common text and visibility for all scenarios
                binding.tvLoadMsg.text = this@TransactionListActions.fragment.getString(R.string.loading)

                binding.apply {
                    statusLoading.visibility = View.GONE
                    statusEndResults.visibility = View.GONE
                    statusNoResults.visibility = View.GONE
                    txnCell.visibility = View.GONE
                    helpIcon.visibility = View.GONE
                    transDispute.visibility = View.GONE

                    helpIcon.setOnClickListener(ViewTransactionClickListener(this@TransactionListActions.fragment, 1))

                    // An empty id marks a placeholder row, which shows only the loading status.
                    if (data.id.isEmpty()) {
                        // Scenario: Loading
                        statusLoading.visibility = View.VISIBLE
                    } else {
                        txnCell.visibility = View.VISIBLE
                        root.setBackgroundColor(
                            ResourcesCompat.getColor(
                                this@TransactionListActions.fragment.resources,
                                android.R.color.transparent,
                                null,
                            ),
                        )
                        transPrimary.addOnLayoutChangeListener(
                            EllipsizeLayoutListener(
                                holder,
                                item,
                                2,
                            ),
                        )
                        // The date is formatted in UTC. A missing posted time falls back to the
                        // current time, so such a row shows today's date.
                        transSecondary.text = app.util.DateViewHelpers.formatDate(
                            this@TransactionListActions.fragment.requireContext(),
                            data.postedTime ?: Date().time,
                            "UTC",
                        )

                        val amount = this@TransactionListActions.fragment.uiUtils.formatAmount(
                            data.transactionAmount.amount,
                        )
                        transAmount.text =
                            app.util.DateViewHelpers.signedAmount(amount, data.clearingType)
                        // The virtual-card badge shows only when the transaction is flagged as
                        // virtual and the fragment's filters are disabled.
                        vcLogo.visibility =
                            if (data.flags?.virtualCard == true && !this@TransactionListActions.fragment.enableFilters) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }

                        // The status becomes "Dispute" only when the policy allows raising
                        // disputes. The "In " prefix below uses the same check, so under the
                        // policy the row shows the sentence-cased form of "In Dispute".
                        val disputeShown = this@TransactionListActions.fragment.sessionContext.checkFunctionAvailabilityByPolicy(
                            PolicyFeature.RAISE_DISPUTE,
                        ) && data.flags?.disputed == true
                        // This overwrites data.status on the item, so every later bind of the same
                        // item reads Dispute before the check runs again.
                        if (disputeShown) {
                            data.status = "Dispute"
                            app.util.DateViewHelpers.tintImage(transDispute, R.color.warning80)
                        }
                        transStatus.text = if (disputeShown) {
                            StringUtils.toSentenceCase("In " + data.status)
                        } else {
                            data.status
                        }

                        transStatus.setTextColor(transStatus.resources.getColor(data.stateTextColor, null))
                        transStatus.apply {
                            // A stateColor of 0 means no color. In that case, or when the status
                            // is empty or the status view is not visible, the background is reset
                            // to transparent so a recycled row keeps no earlier color.
                            val color = data.stateColor
                            val status = data.status

                            // Use a single if statement to check all conditions
                            if (color != 0 && this.visibility == View.VISIBLE && !status.isNullOrEmpty()) {
                                setBackgroundColor(resources.getColor(color, null))
                            } else {
                                setBackgroundColor(Color.TRANSPARENT)
                            }
                        }
                        // Load merchant logo using MerchantLogoView
                        merchantLogo.loadLogo(
                            data.merchantLogoUrl,
                            data.merchantName.firstOrNull()?.toString()?.uppercase() ?: "",
                        )

                        // A click on the cell goes to ClickDispatcher2 selector 0, carrying this
                        // row's item.
                        txnCell.setOnClickListener(ClickDispatcher2(this@TransactionListActions.fragment, 0, item))
                    }
                }
            }
        }

        Unit }
        // Variant 7: configures the row binder so that every bind runs variant 6.
        7 -> { val binder = p1 as ItemType

            binder.onBind = TransactionListActions(fragment, 6)
            Unit }
        // Variant 8: shows the recycler and hides the empty layout, then builds a LastAdapter over
        // the list held in listState at this moment. It maps Transaction rows to
        // expenses_row_item. With no list state, the views still switch but no adapter is
        // attached.
        8 -> { val b = p1 as FragmentViewTransactionBinding

        b.secondLayout.visibility = View.GONE
        val recyclerView = b.secondRecyclerView
        recyclerView.visibility = View.VISIBLE

        val state = (fragment.viewModel as TransactionViewModel).listState.value

        // Safely get the list of transactions from the state
        val currentList = state?.second

        if (currentList != null) {
            val adapter = LastAdapter(currentList as List<Any?>, 3)
            val binder = ItemType(R.layout.expenses_row_item, null)
            // The binder is configured at once, before map, so onBind is already set when the
            // adapter first binds rows.
            TransactionListActions(fragment, 7).invoke(binder)
            adapter.map(Transaction::class.java, binder).into(recyclerView)
        }

        Unit }
        // Variant 9: load-more request. The argument is only type-checked. Loading continues only
        // while the current list is shorter than response.totalCount. For example, 20 of 45 loaded
        // calls loadTransactions with 19 as its third argument, while 45 of 45 does nothing.
        // Nothing happens without a response or a list.
        9 -> { p1 as LoadMoreRequest

        val currentState = (fragment.viewModel as TransactionViewModel).listState.value
        val response = currentState?.first as TransactionExpenseResponse?

        if (response != null) {
            val currentList = (fragment.viewModel as TransactionViewModel).listState.value?.second as List<*>?
            if (currentList != null && currentList.size < response.totalCount) {
                fragment.loadTransactions(
                    fragment.selectedDateRange,
                    fragment.selectedPeriod,
                    currentList.size - 1,
                )
            }
        }
        Unit }
        // Variant 10: sets up the list view with a divider decoration, the note hint, a note text
        // watcher and the load-more listener.
        10 -> { val vbBinding = p1 as FragmentViewTransactionBinding
        val recyclerView = vbBinding.secondRecyclerView
        val decorations = com.bumptech.glide.d.adapterRefreshingList(recyclerView)
        decorations.add(DrawableDividerItemDecoration(fragment.requireContext()))
        // Set dynamic hint for note input based on account type
        val isVirtualCardAccount =
            (fragment.selectedAccount?.accountType == "VirtualAccount")
        val noteInput = vbBinding.noteInput
        // Only accounts whose type is VirtualAccount get the note hint. For any other account, or
        // when no account is selected, the hint is left unchanged.
        if (isVirtualCardAccount) {
            noteInput.hint = fragment.getString(R.string.note_hint)
        }
        // Note text changes go to DispatchingTextWatcher selector 4 for this fragment.
        noteInput.addTextChangedListener(DispatchingTextWatcher(4, fragment))

        // Attach load-more scroll listener
        recyclerView.onItemScrollListener(
            TransactionListActions(fragment, 9))

        Unit }
        // Variant 11: closes the filter sheet, then shows a new dispute-reason sheet built by
        // ActionLambda selector 5 and stores it in fragment.bottomSheet. The reasons sit in a Ref,
        // so this code and the sheet builder share one holder whose element can be reassigned.
        11 -> { val item = p1 as Transaction

        // Dismiss the filter bottom sheet.
        fragment.filterBottomSheet.dismissSheet()

        val disputeReasons = Ref.ObjectRef<DisputeReasons>()
        disputeReasons.element = DisputeReasons()

        // Create a ContentBottomSheet to display the dispute reason options.
        val sheet = ContentBottomSheet(
            1,
            ActionLambda(fragment, disputeReasons, item, 5),
        )
        fragment.bottomSheet = sheet
        sheet.showFromFragment(fragment, null)
        Unit }
        // Variant 12: click of the dispute sheet item, which shows a short toast.
        12 -> { val contentBottomSheet = p1 as ContentBottomSheet

        // Show a toast message on the fragment's context.
        Toast.makeText(fragment.requireContext(), "Dispute request", Toast.LENGTH_SHORT).show()

        Unit }
        // Variant 13: fills the enabled, primary Dispute Transaction item, whose click runs
        // variant 12.
        13 -> { val item = p1 as ContentItem

            item.apply {
            title = "Dispute Transaction"
            iconRes = 2132017152
            extras = mapOf(
                "isPrimaryAction" to true,
                "isNegativeAction" to false,
            )
        }
        item.isEnabled = true
        item.onClick = TransactionListActions(fragment, 12)
        Unit }
        // Variant 14: p1 tells whether a search text was set. If so, the text is cleared and the
        // list reloads with 0 as its third argument under the current date range and period. The
        // filter sheet is dismissed in either case.
        14 -> { val hasSearch = p1 as Boolean

        if (hasSearch) {
            fragment.searchText = ""
            // Reload transactions with current filters after clearing search
            fragment.loadTransactions(
                fragment.selectedDateRange,
                fragment.selectedPeriod,
                0,
            )
        }
        fragment.filterBottomSheet.dismissSheet()
        Unit }
        // Variant 15: rebuilds the filter sheet's content for this transaction. A sheet that is
        // already added is dismissed first, so it is shown again with the new content.
        15 -> { val txn = p1 as Transaction

        fragment.filterBottomSheet.updateBuilder(TransactionDetailsLambda(fragment, txn))
        if (fragment.filterBottomSheet.isAdded) {
            fragment.filterBottomSheet.dismissSheet()
        }
        fragment.filterBottomSheet.showFromFragment(fragment, null)
        Unit }
        // Variant 16: replaces the view model's cachedItems with the given list of dispute
        // reasons.
        16 -> { val newList = p1 as ArrayList<DisputeReasons>

        // Cast the ViewModel to the specific type.
        (fragment.viewModel as TransactionViewModel)
            .cachedItems = newList // Assign the new list to the cachedItems property.
        Unit }
        else -> { val vbEmptyBinding = p1 as FragmentViewTransactionBinding

            // Any variant not listed above, including 17 sent by variant 1, lands here: it swaps
            // the list for the empty layout and picks the title text.
            vbEmptyBinding.apply {
                secondRecyclerView.visibility = View.GONE
                secondLayout.visibility = View.VISIBLE
            }

            // The list state only matters while a search text is set
            val state = if (fragment.searchText.isNotEmpty()) {
                (fragment.viewModel as TransactionViewModel).listState.value
            } else {
                null
            }
            val transactionList = state?.second as? Collection<*>

            // The order of cases matters. With search text set and an empty list,
            // no_transactions_filter wins even when a search prefix is set. A set prefix then wins
            // over the default. Without search text the state is null, so the first case can never
            // match.
            val message = when {
                // Check for empty search results
                fragment.searchText.isNotEmpty() && transactionList != null && transactionList.isEmpty() -> {
                    fragment.getString(R.string.no_transactions_filter)
                }
                // Check if a search prefix is set
                !(fragment.viewModel as TransactionViewModel).searchPrefix.isNullOrBlank() -> {
                    fragment.getString(R.string.search_transactions)
                }
                // Default message for no transactions
                else -> {
                    fragment.getString(R.string.no_transactions_found)
                }
            }

            vbEmptyBinding.titleText.text = message
        Unit }
    }
}
