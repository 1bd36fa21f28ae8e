/*
 * Dispatches on i for the expense tab fragment's report list. Mode 1 installs a mode-0 binder on
 * an ItemType, and mode 0 fills each report row. Mode 2 pages in more results. Mode 4 reacts to a
 * loaded Pair, either refreshing the list or showing the empty footer through mode 3. Mode 5
 * rebinds from the reports live data, and any other value wires the header checkbox.
 */
package app.expense

import android.view.View
import app.dashboard.callbacks2.SwitchCheckedListener
import app.dashboard.handlers.ClickDispatcher2
import app.text.LoadMoreRequest
import app.text.toSentenceCase
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseTabFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ReportListItem
import com.evravex.renlavex.data.ReportListResponse
import com.evravex.renlavex.databinding.ExpenseReportRowBinding
import com.evravex.renlavex.databinding.FragmentExpenseReportBinding
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
class ExpenseReportListAction(
    private val fragment: ExpenseTabFragment,
    private val i: Int
) : Function1<Any, Unit> {

    override fun invoke(it: Any) {
        when (i) {
            0 -> {
                ((it as Holder).binding as ExpenseReportRowBinding).let { binding ->
                    binding.item?.run {
                        val item: ReportListItem = this
                        // A row with a report holding a non-empty id shows the transaction cell. A
                        // null report or a blank id shows the loading placeholder instead.
                        if (item.report?.reportId?.isNotEmpty() == true) {
                            binding.txnCell.visibility = View.VISIBLE
                            binding.statusLoading.visibility = View.GONE
                            binding.txnCell.setOnClickListener(
                                ClickDispatcher2(
                                    item,
                                    14,
                                    fragment
                                )
                            )
                            binding.root.setBackgroundColor(
                                fragment.resources.getColor(
                                    android.R.color.transparent,
                                    null
                                )
                            )
                            // The report date is always formatted in the "UTC" zone, not the
                            // device zone.
                            binding.transSecondary.text = app.util.DateViewHelpers.formatDate(
                                fragment.context,
                                item.report?.reportDate,
                                "UTC"
                            )
                            binding.transAmount.text =
                                fragment.uiUtils.formattedCurrencyFromDouble(item.report?.totalAmount)
                            binding.transStatus.text =
                                item.report?.derivedUIStatus?.toSentenceCase()
                            // stateTextColor is a color resource id, resolved through the view's
                            // resources with no theme.
                            binding.transStatus.setTextColor(
                                binding.transStatus.resources.getColor(
                                    item.report?.stateTextColor!!,
                                    null
                                )
                            )
                            // The background is only set when stateColor is nonzero and the status
                            // view is visible; a zero id skips it.
                            if (item.report?.stateColor != 0 && binding.transStatus.visibility == View.VISIBLE) {
                                binding.transStatus.setBackgroundColor(
                                    binding.transStatus.resources.getColor(
                                        item.report?.stateColor!!,
                                        null
                                    )
                                )
                            }

                        } else {
                            binding.txnCell.visibility = View.GONE
                            binding.statusLoading.visibility = View.VISIBLE
                            binding.tvStatusLoadingTxt.text =
                                fragment.getString(R.string.fetching_receipt_status)
                        }

                    }
                }
            }

            1 -> {
                (it as ItemType).onBind = ExpenseReportListAction(fragment, 0)
            }

            2 -> {
                val request = it as LoadMoreRequest
                // The next page is requested only when the first element of the expenses pair
                // reports hasNextPage. If the live data is empty or hasNextPage is false, nothing
                // happens and refreshCallback keeps its old value.
                if ((fragment.viewModel as ExpensePendingTabViewModel).expensesLiveData.value?.first?.hasNextPage == true) {
                    // onReset is stored before loading so the fragment holds it while the page
                    // loads; for page 3 this then loads page 4.
                    fragment.refreshCallback = request.onReset
                    fragment.loadExpenses(request.page + 1)
                }

            }

            3 -> {
                (it as FragmentExpenseReportBinding).footerLayout.visibility = View.VISIBLE
                // A binding whose recycler has no adapter counts as 0 items.
                val count = it.expenseRecycler.adapter?.itemCount ?: 0
                val valueText = (it as FragmentExpenseReportBinding).valueText
                if (count > 0) {
                    valueText.text =
                        fragment.getString(R.string.expense_display_footer_text)
                } else {
                    var identifier: Int
                    // The key is the tab type's ordinal plus one, or -1 for no tab type. Ordinal 3
                    // gives key 4, the no-reports text. Ordinals 0, 1, 2, 4 and 5 give the
                    // no-expenses text, and anything else yields identifier 0.
                    when (fragment.tabType?.let { type -> type.ordinal + 1 } ?: -1) {
                        1, 2,
                        3, 5, 6 -> identifier = R.string.no_expenses_to_display
                        4 -> identifier = R.string.no_reports_to_display
                        else -> {
                            identifier = 0
                        }
                    }

                    // Identifier 0 clears the footer text rather than looking up a string.
                    valueText.text = if (identifier != 0) fragment.getString(identifier) else ""
                }

            }

            4 -> {
                val data = it as kotlin.Pair<*, *>
                // The Pair's second element must be a Collection. A non-empty one refreshes the
                // list, and an empty one shows the footer and ends the pending request.
                if ((data.second as Collection<*>).isNotEmpty()) {
                    fragment.refreshList()
                } else {
                    fragment.withViewBinding(ExpenseReportListAction(fragment, 3))
                    // The request tag embeds the tab type's string form, such as
                    // "ExpensePendingTagFrag:null" when there is no tab type.
                    fragment.endingRequest("ExpensePendingTagFrag:" + fragment.tabType)
                }
            }

            5 -> {
                val values = it as ReportListResponse
                val value = (fragment.viewModel as ExpensePendingTabViewModel).reportsLiveData.value
                // Nothing is rebound until the reports live data holds a value; the response
                // passed in is not read.
                if (value != null) {
                    fragment.withViewBinding(BindingLambda(fragment, 13, value))
                }
            }

            else -> {
                (it as FragmentExpenseReportBinding).checkbox.setOnCheckedChangeListener(
                    SwitchCheckedListener(
                        4,
                        fragment
                    )
                )
            }
        }
    }

}
