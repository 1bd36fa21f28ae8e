/*
 * Shows one expense tab of the management dashboard: it reads its tab from the fragment arguments,
 * wires observers on shared dashboard LiveData, and loads the tab's data through the view model
 * method chosen by that tab. Search, filter, refresh and status events all lead into loadForTab,
 * which starts a request, while most count and data updates lead into finishRequest, which stops
 * the swipe spinner and ends the request. Filter state and pending data live in the companion, so
 * every instance shares them, and pendingData observers are tracked by tag so an older
 * registration is replaced. A transaction opens a bottom sheet whose kind comes from its expense
 * type.
 */
package com.renlavex.ui.dashboard.management.expense

import app.binding.withViewBinding
import app.expense.PendingTabActions
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.getValueVersion
import app.dashboard.actions3.Injectable
import app.expense.AmountFilterType
import app.expense.ExpenseSheetType
import app.expense.ExpenseTab
import livedata.observeEvent
import app.dashboard.actions2.UrlBuilder
import app.text.StringUtils
import app.renlavex.ui.DrawableDividerItemDecoration
import com.bumptech.glide.d
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.data.ExpenseSummary
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.FragmentExpensePendingBinding

class ExpensePendingTabFragment : BaseViewModelFragment<ExpensePendingTabViewModel, FragmentExpensePendingBinding>(),
    Injectable {
    var requestStarted = false
    /**
     * Null until onViewCreated reads the argument; while null, loadForTab starts a request but
     * calls no loader.
     */
    var tab : ExpenseTab? = null
    /** Name of the tab last selected (PendingTabObserver reloads only on a change). */
    var selectedTabName: String? = null
    // Built while the tab is still unset, so every instance shares the same tag.
    val requestTag = "ExpensePendingTagFrag:${this.tab}"

    private val emptyItems: List<Any> = emptyList()
    /**
     * Invoked by reloadWithQuery before every reload; the default does nothing.
     */
    var refreshCallback: () -> Any? = {}

    val handler = Handler(Looper.getMainLooper())
    /**
     * Last encoded search text, updated each time the shared search query changes.
     */
    private var searchText: String? = null
    /**
     * The sheet most recently built by createBottomSheet; each call replaces it.
     */
    var bottomSheet: ContentBottomSheet? = null
    /** The search bar's filter-type choices: the filters set on the tab, as (key, label). */
    val filterTypeOptions: List<Any?> get() = filterState.value.orEmpty().map { Pair(it.apiKey, it.displayText) }



    /**
     * State here is shared by every instance of the fragment and outlives each one's view.
     */
    companion object {

        fun reloadDefault(fragment : ExpensePendingTabFragment) {
            fragment.reloadWithQuery("")
        }

        /**
         * Any expense type other than the three listed, or a transaction with no expense, gives
         * null.
         */
        fun createSheetForTransaction(fragment : ExpensePendingTabFragment, transaction: Transaction) : ContentBottomSheet? {
            return when (transaction.meta.expense?.expenseType) {
                "Card" ->
                    fragment.createBottomSheet(ExpenseSheetType.Card, transaction)
                "Mileage" ->
                    fragment.createBottomSheet(ExpenseSheetType.Mileage, transaction)
                "OutOfPocket" ->
                    fragment.createBottomSheet(ExpenseSheetType.OutOfPocket, transaction)
                else -> {
                    null
                }
            }
        }
        val pendingData = MutableLiveData<Any?>()
        /**
         * Keyed by request tag so onViewCreated can detach an earlier observer before adding its
         * own.
         */
        val observers = mutableMapOf<String, Observer<Any?>>()
        /**
         * The filters applied to the tab; each change reloads it from offset null with the current
         * search text.
         */
        var filterState: MutableLiveData<MutableList<ExpenseFilter>?> = MutableLiveData()
        val showAdminFilter = MutableLiveData(false)
    }


    override fun onPause() {
        super.onPause()
        // Hidden while paused; a filterLiveData change sets it to INVISIBLE instead.
        viewBinding.transactionRecycler.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Clears the shared search so the next view of a tab starts without a query.
        ExpenseMgmtFragment.searchQuery.value = ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Read first, since loadForTab and the statusFilter check below depend on it.
        tab = arguments?.getSerializable("EXP_TAB_NAME") as? ExpenseTab

        ExpenseMgmtFragment.searchQuery.value = ""

        d.adapterRefreshingList(viewBinding.pendingRecycler).add(DrawableDividerItemDecoration(requireContext()))

        showAdminFilter.observe(viewLifecycleOwner, Observer {
            finishRequest()
        })

        dashBoardActivity.expenseSummary.observe(viewLifecycleOwner, Observer {
            updateSummary(it)
        })

        viewModel.filterLiveData.observe(viewLifecycleOwner, Observer {
            viewBinding.transactionRecycler.visibility = View.INVISIBLE
        })

        // The tab's views (filter drop-down, summary header, clear link, next page on scroll,
        // search) and, for each loaded page, its rows in the list and its summary: PendingTabActions
        // 2, 0 and 10, which nothing started.
        withViewBinding(PendingTabActions(this, 2))
        viewModel.filterLiveData.observe(viewLifecycleOwner, Observer {
            withViewBinding(PendingTabActions(this, 0))
            PendingTabActions(this, 10).invoke(it)
        })

        // Status events name one tab; only the fragment showing that tab reloads.
        ExpenseMgmtFragment.statusFilter.observeEvent(viewLifecycleOwner) {
            if (tab == it) {
                loadForTab(null, getSearchText())
            }
        }

        ExpenseMgmtFragment.totalCount.observe( viewLifecycleOwner, Observer{
            finishRequest()
        })

        ExpenseMgmtFragment.approvedCount.observe( viewLifecycleOwner, Observer{
            finishRequest()
        })

        ExpenseMgmtFragment.selectedFilter.observe( viewLifecycleOwner, Observer{
            finishRequest()
        })

        ExpenseMgmtFragment.pendingCount.observe( viewLifecycleOwner, Observer {
            // Only stops the spinner, without ending the request the way finishRequest does.
            viewBinding.swipeRefreshLayout.isRefreshing = false
        })

        // Only one observer per tag stays registered on the shared pending data.
        if (observers.containsKey(requestTag))
        {
            pendingData.removeObserver(observers[requestTag]!!)
            observers.remove(requestTag)
        }

        // Ties the observer to the view lifecycle when there is one; otherwise it is observed
        // forever and only the tag map removes it.
        val pendingOwner: LifecycleOwner? = viewLifecycleOwner
        val onPendingData: (Any?) -> Unit = {
            finishRequest()
        }
        val pendingObserver = object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                onPendingData(value)
            }
        }
        if (pendingOwner == null) {
            pendingData.observeForever(pendingObserver)
        } else {
            pendingData.observe(pendingOwner, pendingObserver)
        }
        // Recorded so the next onViewCreated with the same tag can remove this observer.
        observers[requestTag] = pendingObserver

        // Clears the spinner and ends any request left under this tag before new loading starts.
        finishRequest()

        // Admins with write permission and the admin filter on get a preset "needs approval"
        // filter limited to the company's PA ids; everyone else gets the first page with no
        // search.
        if (showAdminFilter.value == true && sessionContext.isAdminInSelectedComp
            && sessionContext.isWritePermissionAllowed) {
            val expenseFilter =
                ExpenseFilter("", getString(R.string.status_needs_approval), AmountFilterType.PaOnlyExpense)
            expenseFilter.isChecked = true
            viewModel.reportFilterTemplate = UrlBuilder.buildFilter(
                "_AND_meta.expense.nextApproverId_IN_",
                sessionContext.companyPAIds
            )
            // The filterState observer added below receives this value once it becomes active, and
            // that triggers the load.
            filterState.value = listOf(expenseFilter).toMutableList()
            FilterFragment.buildFilterQuery()
        } else {
            loadForTab(null, "")
        }

        withViewBinding { binding ->
            binding.pendingRecycler.visibility = View.VISIBLE
        }

        ExpenseMgmtFragment.refreshTrigger.observe(viewLifecycleOwner, Observer {
            reloadWithQuery(getSearchText())
        })

        ExpenseMgmtFragment.searchQuery.observe(viewLifecycleOwner, Observer {
            // Reads the text from the search box rather than from the LiveData value.
            searchText = getSearchText()
            reloadWithQuery(searchText)
        })

        filterState.observe(viewLifecycleOwner, Observer {
            loadForTab(null, getSearchText())
        })
    }

    /**
     * Text shorter than two characters gives an empty query; the length is checked before
     * trimming, so "a " passes and is sent as the encoded "a".
     */
    fun getSearchText(): String {
        return if (viewBinding.searchFilters.binding.searchEditText.text.length >= 2) {
            StringUtils.urlEncode(viewBinding.searchFilters.binding.searchEditText.text.toString().trim())
        } else {
            ""
        }
    }

    /**
     * reloadWithQuery passes offset -1, while filter and status changes pass null; a null query
     * becomes "". The request tag is built from the tab as it is at call time.
     */
    fun loadForTab(offset: Int?, query: String?) {
            startingRequest("ExpensePendingTagFrag:${this.tab}")
            when(tab){
                ExpenseTab.Approved -> viewModel.loadApprovedExpenses(offset, query ?: "")
                ExpenseTab.Pending_PA -> viewModel.loadPendingApprovals(offset, query ?: "")
                ExpenseTab.Pending -> viewModel.loadDraftReports(offset, query ?: "")
                ExpenseTab.Submitted -> viewModel.loadActiveExpenses(offset, query ?: "")
                ExpenseTab.Unsubmitted -> viewModel.loadDraftExpenses(offset, query ?: "")
                ExpenseTab.All -> viewModel.loadAllExpenses(offset, query ?: "")
                else -> {}
            }

    }


    /**
     * Ends the request under the same tag format that loadForTab starts it with.
     */
    fun finishRequest() {
        withViewBinding { binding ->
            binding.swipeRefreshLayout.isRefreshing = false
        }
        endingRequest("ExpensePendingTagFrag:${this.tab}")
    }


    fun createBottomSheet(sheetType : ExpenseSheetType, transaction: Transaction): ContentBottomSheet {
        // The fragment is handed to the builder, so the sheet's content can call back into it.
        val contentBottomSheet = ContentBottomSheet(1,
            ExpenseSheetBuilder(sheetType, transaction, this)
        )
        this.bottomSheet = contentBottomSheet
        return contentBottomSheet
    }

    /**
     * Reloads with the current search, then runs action once, on the first filterLiveData change
     * after subscribing.
     */
    override fun injectDependencies(action: () -> Unit) {
        reloadWithQuery(getSearchText())
        val filterLiveData = viewModel.filterLiveData
        val owner: LifecycleOwner? = viewLifecycleOwner
        // -1 stands for a null value, on both sides of the check below.
        val initialHash = filterLiveData.value?.hashCode() ?: -1
        val initialVersion = filterLiveData.getValueVersion()
        // Skips the value already present when subscribing and fires once on the next one.
        val observer = object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // The value replayed on subscribing has the same version and hash, so it is
                // skipped; a newly set value bumps the version and passes.
                if (filterLiveData.getValueVersion() == initialVersion && (value?.hashCode() ?: -1) == initialHash) {
                    return
                }
                // Removed before action runs, so action runs only once per call.
                filterLiveData.removeObserver(this)
                action()
            }
        }
        if (owner == null) {
            filterLiveData.observeForever(observer)
        } else {
            filterLiveData.observe(owner, observer)
        }
    }

    /** The instance form of the companion's reloadDefault, which its callers use. */
    fun reloadDefault() = reloadDefault(this)

    fun reloadWithQuery(query: String?) {
        // Runs the callback before loading so it sees the state from before the reload.
        refreshCallback.invoke()
        loadForTab(-1,query)
    }

    fun updateSummary(summary : ExpenseSummary) {
        withViewBinding { binding ->
            binding.isAdmin = "APPROVER" == summary.expenseSummaryType
            binding.name.text = summary.companyName
        }
    }
}
