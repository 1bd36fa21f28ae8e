/*
 * Groups the filter screen's callbacks into one class chosen by branch, each casting its argument
 * to the type that path expects. Binding branches read the date fields, reset the date row, lay
 * out the selected-filter chips and the status list, and show the filter count. Pair branches fill
 * bottom sheets. Branch 3 handles removing one chip. Branches reach each other through new
 * instances: branch 4 gives its chip adapter a branch 3 instance, and branch 3 reuses branch 1
 * through withViewBinding.
 */
package app.expense

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ContentMode
import app.renlavex.ui.ExpenseSelectionAction
import app.renlavex.ui.FilterStateHandler
import app.dashboard.adapters.FilterSelectableAdapter
import app.dashboard.adapters.SelectedFilterAdapter
import app.dashboard.callbacks.ViewUpdateAction
import app.ui.actions.CallbackLambda
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.FilterFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.FragmentFilterBinding

class FilterFragmentAction(val filterFragment: FilterFragment,val branch: Int) : Function1<Any,Unit>{

    override fun invoke(it: Any) {
        when (branch) {
            0 -> {
                val binding = it as FragmentFilterBinding
                // Both dates are parsed only when the start field has text. The end field is then
                // parsed even if it is empty. When the start is blank, dateFrom and dateTo keep
                // their earlier values.
                if (binding.startingDate.text.toString().isNotBlank()) {
                    filterFragment.dateFrom = app.util.DateViewHelpers.parseFieldDate(
                        filterFragment.dashBoardActivity,
                        binding.startingDate.text.toString()
                    )
                    filterFragment.dateTo = app.util.DateViewHelpers.parseFieldDate(
                        filterFragment.dashBoardActivity,
                        binding.endingDate.text.toString()
                    )
                }
            }
            1 -> {
                val binding = it as FragmentFilterBinding
                // Branch 3 reaches this after it unchecks every Date entry, so the label and the
                // hidden row match the cleared range.
                binding.tvDateRange.text = filterFragment.getString(R.string.all_dates)
                binding.llDate.visibility = View.GONE
            }
            2 -> {
                val (sheet: ContentBottomSheet, sheetData: BottomSheetController) = it as Pair<ContentBottomSheet, BottomSheetController>
                // The mode is set on the request's config before setResourceContent is called on
                // the same request.
                sheetData.dataRequest.config.mode = ContentMode.Content
                sheetData.dataRequest.setResourceContent(
                    R.layout.layout_select_transaction_category,
                    null,
                    CallbackLambda(
                        filterFragment, 27,
                        sheet
                    )
                )
            }
            3 -> {
                val filter = it as ExpenseFilter
                // refreshFilters runs before activeFilters is read, so every case below edits the
                // refreshed list.
                filterFragment.refreshFilters()
                val list = filterFragment.activeFilters
                when (filter.group) {
                    // Sort chips are ignored: nothing is unchecked and no view changes.
                    FilterType.Sort -> {
                    }
                    FilterType.Date -> {

                        // Every Date entry is unchecked, not only the clicked one, and then the
                        // date row is reset through branch 1.
                        list.filter {
                            it.group == FilterType.Date
                        }.onEach {
                            it.checked = false
                        }

                        filterFragment.withViewBinding(FilterFragmentAction(filterFragment, 1))
                    }
                    FilterType.Status -> {

                        // The Status entry is found by comparing its apiKey with the clicked
                        // filter's name; if none matches, nothing is unchecked and no view is
                        // updated.
                        list.firstOrNull {
                            it.apiKey == filter.name && it.group == FilterType.Status
                        }?.let { adaptedExpenseFilter ->

                            list.filter { it.group == FilterType.Status }
                                .let {
                                    // The index is looked up before the entry is unchecked, among
                                    // all Status entries. indexOf
                                    // returns -1 when the entry is not among them.
                                    val atStartIndex = it.indexOf(adaptedExpenseFilter)
                                    adaptedExpenseFilter.checked = false
                                    filterFragment.withViewBinding(
                                        ViewUpdateAction(atStartIndex, 6)
                                    )
                                }

                        }

                    }
                    FilterType.Transaction, FilterType.AmountRange -> {
                        // Branch 0 of FilterCheckboxBinder unchecks the box whose label equals the
                        // filter's name. Both groups share it.
                        filterFragment.withViewBinding(FilterCheckboxBinder(filter, filterFragment, 0))
                    }
                    FilterType.PaOnlyExpense -> {

                        // As with Date, all PaOnlyExpense entries are cleared at once before the
                        // shared uncheck action runs on the binding.
                        list.filter {
                            it.group == FilterType.PaOnlyExpense
                        }.onEach {
                            it.checked = false
                        }
                        filterFragment.withViewBinding(

                                FilterPredicates.uncheckExpenseAction

                        )

                    }
                    else -> {
                        // Any other group only logs; no entry or view is changed.
                        val message = "Unhandled cancel click for ${filter.group}"
                        Log.d(filterFragment.TAG, message)
                    }
                }

            }
            4-> {
                val binding = it as FragmentFilterBinding
                // The horizontal layout keeps the selected chips in one scrolling row.
                binding.rlSelectedFilters.layoutManager = LinearLayoutManager(
                    filterFragment.context, LinearLayoutManager.HORIZONTAL, false
                )
                // The adapter's callback is a branch 3 instance, which casts each value it
                // receives to ExpenseFilter.
                binding.rlSelectedFilters.adapter = SelectedFilterAdapter(

                    filterFragment.activeFilters,
                    false,
                    FilterFragmentAction(filterFragment, 3)

                )

            }
            5 -> {
                val binding = it as FragmentFilterBinding
                // Built for the Status group over activeFilters. Each value the adapter passes
                // back is forwarded to a BindingLambda that holds this binding.
                binding.rvStatus.adapter = FilterSelectableAdapter(
                    FilterType.Status,
                    filterFragment.activeFilters,
                    null,
                            { BindingLambda(binding,16,filterFragment).invoke(it) }

                )
            }
            6 -> {
                val binding = it as FragmentFilterBinding
                // An empty list counts as nothing checked.
                val isAnyChecked = filterFragment.activeFilters.let {
                    if (it.isNotEmpty()) {
                        it.any { it.checked }
                    } else {
                        false
                    }
                }

                val filteringView = View.VISIBLE
                val noView = View.GONE

                if (isAnyChecked) {
                    binding.clearAllBtn.visibility = filteringView
                    binding.llFilter.visibility = filteringView
                    val allFilters = filterFragment.activeFilters.let {
                        if (it.isNotEmpty()) {
                            it.count { it.checked }
                        } else
                            0
                    }

                    // For example, five active filters with two checked show " (2):" with the
                    // clear button visible.
                    binding.filterBy.text = " ($allFilters):"
                } else {
                    // With nothing checked, the label row and the clear button are hidden. The
                    // last count text is not reset, only hidden.
                    binding.llFilter.visibility = noView
                    binding.clearAllBtn.visibility = noView
                }

            }

            else->{
                val (sheet: ContentBottomSheet, sheetData: BottomSheetController) = it as Pair<ContentBottomSheet, BottomSheetController>
                sheetData.state.isDraggable = true
                // One LinkedHashMap is shared by the state listener, the content action and the
                // sheet action below, so all three see the same selections in insertion order.
                val filteredExp = linkedMapOf<ExpenseFilter, Boolean>()
                sheetData.state.stateListener = FilterStateHandler(filteredExp, 2)
                sheetData.dataRequest.setResourceContent(
                    R.layout.layout_select_transaction_category,
                    null,
                    ExpenseSelectionAction(filterFragment,filteredExp,sheet, sheetData, 3)
                )
                // The sheet action gets the same map and sheet as the content action, so it works
                // on the selections built there.
                sheetData.eventHandler.addAction(FilterSheetAction(filterFragment,filteredExp,sheet, 1))
            }
        }
    }
}
