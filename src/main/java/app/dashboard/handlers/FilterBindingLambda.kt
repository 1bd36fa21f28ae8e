/*
 * Function object that does one of four jobs on a TransactionFilterFragment, chosen by action.
 * Action 1 installs the horizontal chip list of selected filters and gives the adapter a new
 * instance with action 0, which undoes a filter when its chip is cancelled. Action 2 syncs the
 * filter row and the apply button with the checked count. Any other action loads the category
 * picker into a bottom sheet. The parameter type differs per action and is cast without checks.
 */
package app.dashboard.handlers

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.BottomSheetController
import app.dashboard.adapters.SelectedFilterAdapter
import app.renlavex.ui.ExpenseSelectionAction as CategoryState
import app.expense.FilterType
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.TransactionFilterFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.TransactionFilterBinding

class FilterBindingLambda(
    private val fragment: TransactionFilterFragment,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        with(fragment) {
            when (action) {
                0 -> {
                    (param as ExpenseFilter).let {
                        // The filter list is refreshed first; then the control matching the
                        // cancelled filter is unchecked according to the filter's group.
                        refreshFilters()
                        when (it.group) {
                            FilterType.Status -> {
                                // Status filters are unchecked through FilterCheckboxUpdate with
                                // action 0, which matches on the filter's display text.
                                withViewBinding(FilterCheckboxUpdate(it, fragment, 0))
                            }
                            FilterType.AmountRange -> {
                                // nothing to reset for this group
                            }
                            FilterType.Category -> {
                                // Category checkboxes are matched by their label against the
                                // filter name; if none matches, nothing changes.
                                val checkBox = checkBoxes.find { chkBox ->
                                    chkBox.text == it.name
                                }
                                checkBox?.isChecked = false
                            }
                            else -> {
                                Log.d(TAG, "Unhandled cancel click for ${it.group}")
                            }
                        }
                    }
                }
                1 -> {
                    with(param as TransactionFilterBinding) {
                        rlSelectedFilters.layoutManager =
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        // The adapter shares the fragment's expenseFilters list and sends chip
                        // cancels back to action 0.
                        rlSelectedFilters.adapter =
                            SelectedFilterAdapter(expenseFilters, true, FilterBindingLambda(fragment, 0))
                    }
                }
                2 -> {
                    with(param as TransactionFilterBinding) {
                        val viewSelectedFilters = expenseFilters

                        // An empty list hides the row, and the apply button then follows the
                        // shared anyFilterChecked flag rather than this list.
                        if (viewSelectedFilters.isEmpty()) {
                            llFilter.visibility = View.GONE
                            btnApplyFilter.isEnabled = TransactionFilterFragment.anyFilterChecked
                        } else {
                            // The label counts only checked filters, e.g. five filters with three
                            // checked give " (3):"; with none checked the row is hidden just as
                            // for an empty list.
                            filterBy.text = " (${expenseFilters.count { it.checked }}):"
                            val count = expenseFilters.count { it.checked }
                            if (count != 0) {
                                llFilter.visibility = View.VISIBLE
                                btnApplyFilter.isEnabled = true
                            } else {
                                llFilter.visibility = View.GONE
                                btnApplyFilter.isEnabled = TransactionFilterFragment.anyFilterChecked
                            }
                        }
                    }
                }
                else -> {
                    (param as Pair<ContentBottomSheet, BottomSheetController>).let { (sheet, controller) ->
                        controller.setLoading(true)

                        // Changes made in the sheet are kept here per filter and copied onto each
                        // filter's checked field only when the sheet is dismissed.
                        val updatedFilters = LinkedHashMap<ExpenseFilter, Boolean>()
                        controller.setOnDismissAction {
                            updatedFilters.forEach { update ->
                                update.key.checked = update.value
                            }
                        }

                        // Its runner takes the layout's binding, so it goes the binding way (requestResource).
                        controller.requestResource(
                            R.layout.layout_select_transaction_category,
                            CategoryState(this, updatedFilters, sheet, controller, 2)
                        )
                        // A TransactionFilterHandler that uses the same map of pending changes is
                        // added to the controller's event handler.
                        controller.eventHandler.addItem(
                            TransactionFilterHandler(
                                this,
                                updatedFilters,
                                sheet
                            )
                        )
                    }
                }
            }
        }
    }
}
