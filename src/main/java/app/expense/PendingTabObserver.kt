/*
 * Reacts to LiveData changes on the pending-expenses tab screen, with two behaviours chosen by
 * mode. Mode 0 takes a selected ExpenseTab. When the tab differs from the stored name, it resets
 * search and filters, then either loads that tab through the view model or, when filterLiveData
 * already holds a response, ends the request and shows its summary. Any other mode takes an
 * ObserveWithObj, stores its data as the search filter template and reloads when the event carries
 * this fragment's registered observer. A value of the wrong type makes the cast throw.
 */
package app.expense

import androidx.lifecycle.Observer
import com.renlavex.ui.dashboard.management.expense.ExpenseMgmtFragment
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabFragment
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabViewModel
import com.renlavex.ui.dashboard.management.expense.FilterFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.data.TransactionExpenseResponse
import app.text.ObserveWithObj
import app.dashboard.actions2.UrlBuilder
import java.util.ArrayList

class PendingTabObserver(val fragment: ExpensePendingTabFragment,
                         val mode: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val e = fragment
        when (mode) {
            0 -> {
                // The bare cast checks the type and smart-casts it for the rest of the branch. Any
                // other value throws ClassCastException.
                it as ExpenseTab
                // A null saved name counts as a change, so the first selection always goes ahead.
                val savedName = e.selectedTabName
                // Only react when a different tab is selected
                if (savedName == null || savedName != it.name) {
                    e.selectedTabName = it.toString()
                    // Cleared before any load so the new tab starts with no search text and no
                    // filters. These are accessed through the class, so they are shared by every
                    // instance of the fragment.
                    ExpenseMgmtFragment.searchQuery.value = ""
                    ExpensePendingTabFragment.filterState.value = ArrayList()
                    val v = e.viewModel as ExpensePendingTabViewModel
                    // A cached pair from an earlier load decides whether to fetch again. Its first
                    // element is the response whose summary gets reused.
                    val r = v.filterLiveData.value
                    val rv: TransactionExpenseResponse? = r?.first

                    // Every listed tab calls startingRequest before anything else is decided about
                    // loading. When no response is cached it loads through the view model;
                    // otherwise it calls finishRequest and updateSummary in its place.
                    when (it) {
                        ExpenseTab.All -> {
                            // The admin filter is shown for Pending_PA only. The other listed tabs
                            // hide it, and unlisted tabs leave it unchanged.
                            ExpensePendingTabFragment.showAdminFilter.value = false
                            e.startingRequest("ExpensePendingTabFrag.observe.Selected.All")
                            if (rv == null) {
                                (e.viewModel as ExpensePendingTabViewModel).loadAllExpenses(null, "")
                            } else {
                                e.finishRequest()
                                e.updateSummary(rv.expenseSummary)
                            }
                        }

                        ExpenseTab.Submitted -> {
                            ExpensePendingTabFragment.showAdminFilter.value = false
                            e.startingRequest("ExpensePendingTabFrag.observe.Selected.Submitted")
                            if (rv == null) {
                                (e.viewModel as ExpensePendingTabViewModel).loadActiveExpenses(null, "")
                            } else {
                                e.updateSummary(rv.expenseSummary)
                                e.finishRequest()
                            }
                        }

                        ExpenseTab.Approved -> {
                            ExpensePendingTabFragment.showAdminFilter.value = false
                            e.startingRequest("ExpensePendingTabFrag.observe.Selected.Approved")
                            if (rv == null) {
                                (e.viewModel as ExpensePendingTabViewModel).loadApprovedExpenses(null, "")
                            } else {
                                e.finishRequest()
                                e.updateSummary(rv.expenseSummary)
                            }
                        }

                        ExpenseTab.Unsubmitted -> {
                            ExpensePendingTabFragment.showAdminFilter.value = false
                            e.startingRequest("ExpensePendingTabFrag.observe.Selected.Unsubmitted")
                            if (rv == null) {
                                (e.viewModel as ExpensePendingTabViewModel).loadDraftExpenses(null, "")
                            } else {
                                e.finishRequest()
                                e.updateSummary(rv.expenseSummary)
                            }
                        }

                        ExpenseTab.Pending -> {
                            ExpensePendingTabFragment.showAdminFilter.value = false
                            e.startingRequest("ExpensePendingTabFrag.observe.Selected.Pending")
                            // Pending approvals load only for an admin of the selected company who
                            // is not viewing their own expenses. isMyExpenses being null or false
                            // both pass this check. Everyone else gets draft reports.
                            if (e.sessionContext.isAdminInSelectedComp &&
                                    ExpenseMgmtFragment.isMyExpenses != true) {
                                if (rv == null) {
                                    (e.viewModel as ExpensePendingTabViewModel).loadPendingApprovals()
                                } else {
                                    e.updateSummary(rv.expenseSummary)
                                    e.finishRequest()
                                }
                            } else {
                                if (rv == null) {
                                    (e.viewModel as ExpensePendingTabViewModel).loadDraftReports()
                                } else {
                                    e.updateSummary(rv.expenseSummary)
                                    e.finishRequest()
                                }
                            }
                        }

                        ExpenseTab.Pending_PA -> {
                            ExpensePendingTabFragment.showAdminFilter.value = true
                            // The primary-approval filter is preset only for an admin with write
                            // permission. Otherwise Pending_PA still loads pending approvals, but
                            // without that filter.
                            if (e.sessionContext.isAdminInSelectedComp) {
                                if (e.sessionContext.isWritePermissionAllowed) {
                                    val primaryName = e.getString(R.string.PrimaryApprovalOnly)
                                    val type = FilterType.PaOnlyExpense
                                    // A single checked PaOnlyExpense entry replaces the filter
                                    // list that was cleared above.
                                    val item = ExpenseFilter("", primaryName, type)
                                    item.isChecked = true
                                    ExpensePendingTabFragment.filterState.value = listOf(item).toMutableList()
                                    (e.viewModel as ExpensePendingTabViewModel).reportFilterTemplate =
                                            UrlBuilder.joinQuery("_AND_meta.expense.nextApproverId_IN_",
                                                    e.sessionContext.companyPAIds)
                                    FilterFragment.buildFilterQuery()
                                }
                            }
                            // For Pending_PA the request starts only after the filter setup.
                            e.startingRequest("ExpensePendingTabFrag.observe.Selected.Pending_PA")
                            if (rv == null) {
                                (e.viewModel as ExpensePendingTabViewModel).loadPendingApprovals()
                            } else {
                                e.finishRequest()
                                e.updateSummary(rv.expenseSummary)
                            }
                        }

                        else -> {
                        }
                    }
                }
            }

            else -> {
                // Any mode other than 0 lands here. A null data value sets the template to an
                // empty string.
                it as ObserveWithObj
                (e.viewModel as ExpensePendingTabViewModel).searchFilterTemplate = (it.data as String?) ?: ""
                // The template is stored for every event, but a reload runs only when the event's
                // observer matches the one registered under this fragment's requestTag. Events
                // with a different observer only store the template.
                if (it.observer == ExpensePendingTabFragment.observers[e.requestTag]) {
                    e.reloadWithQuery(e.getSearchText())
                }
            }
        }

    }
}
