/*
 * Shows transactions for either a company or a single account, with a date-range selector built
 * from statement dates. `onViewCreated` reads the company flag from the arguments. When the flag
 * is false, it takes the account from the session's selected view. It then builds the date
 * options, observes the view model's live data with the view's lifecycle, and runs the binding
 * setup callbacks. `AccountSelectionHandler` changes the same selection fields when the account
 * changes. Leaving the view clears the shared filter selection.
 */
package com.renlavex.ui.dashboard.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.UserClients
import com.evravex.renlavex.databinding.FragmentViewAllTransactionBinding
import app.dashboard.handlers.ActionHandler
import app.dashboard.handlers.CategoryBreakdownFragment
import app.dashboard.handlers.FunctionObserver
import app.dashboard.handlers.SummaryTransactionsFragment as TransactionListFragment
import com.renlavex.ui.dashboard.home.TransactionListObserver as TransactionsResultObserver
import com.renlavex.ui.dashboard.home.ViewTransactionFragment as TransactionFragmentAction
import app.dashboard.handlers.ViewAllTransactionsAction as ViewAllTransactionsCallback
import app.dashboard.handlers.ViewAllTransactionsDialogFactory
import app.dashboard.handlers.ViewAllTransactionsFragmentBase
import app.dashboard.handlers.BalanceAndPaymentsCallback as ViewAllTransactionsSetup
import app.text.MutablePair
import app.renlavex.ui.StatefulTabAdapter

class ViewAllTransactionsFragment : ViewAllTransactionsFragmentBase<TransactionViewModel, FragmentViewAllTransactionBinding>() {

    /**
     * Null until the tabs are attached. `AccountSelectionHandler` skips its UI reset while it is
     * null.
     */
    var tabMediator: StatefulTabAdapter? = null
    /**
     * Null in company view or when no account is chosen.
     */
    var selectedAccount: AccountResponse? = null
    var userId: String? = null
    var companySelected: Boolean = false
    /**
     * Insertion order is kept: the 30-day entry comes first, then the 90-day entry, then the
     * statement dates in list order.
     */
    val dateOptions = LinkedHashMap<String, Long?>()
    /**
     * Built by the dialog factory on first read, then the same instance is reused.
     * `AccountSelectionHandler` changes its parts in place.
     */
    val dateSpinner: MutablePair<String, Pair<Long?, Long?>> by lazy { ViewAllTransactionsDialogFactory(this, 1)() as MutablePair<String, Pair<Long?, Long?>> }
    val refreshTrigger = MutableLiveData<Any?>()
    val accountSelected = MutableLiveData<Boolean>()
    var items: List<Any> = ArrayList()
    val adapter: TransactionFragmentAction? = TransactionFragmentAction()
    var dateOptionsHolder = CategoryBreakdownFragment()
    val transactionsFragment = TransactionListFragment()
    val statementDates = MutableLiveData<Any?>()

    init {
        lazy(ViewAllTransactionsDialogFactory(this, 0))
    }

    // The names the list's helpers use for the members above.
    var userIdToBeUsed by this::userId
    /**
     * Wraps the current spinner value in an already-initialized `Lazy`, so reading this forces
     * `dateSpinner` to be created.
     */
    val dateSpinnerDelegate: Lazy<MutablePair<String, Pair<Long?, Long?>>> get() = lazyOf(dateSpinner)
    fun refreshDateOptions() = populateDateOptions()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        withViewBinding(ViewAllTransactionsSetup.TAB_INDICATOR_SETUP)

        arguments?.apply {
            // The flag changes only when the key is present; otherwise it keeps its false default.
            if (containsKey("isCompanySelected")) {
                companySelected = getBoolean("isCompanySelected", false)
            }
        }

        if (!companySelected) {
            // If the session's view-by value is not an `AccountResponse`, the safe cast yields
            // null, so `accountSelected` becomes false and `userId` null.
            selectedAccount = sessionContext.dashboardSelectedViewBy.value as? AccountResponse
            accountSelected.value = selectedAccount != null
            userId = selectedAccount?.userId
        }

        // Date options are built before any observer is registered or any binding callback runs.
        populateDateOptions()
        statementDates.observe(
            viewLifecycleOwner, FunctionObserver(4, ViewAllTransactionsCallback(this, 1))
        )
        getViewModel().reasonLiveData.observe(
            viewLifecycleOwner, FunctionObserver(4, ViewAllTransactionsCallback(this, 2))
        )
        refreshTrigger.observe(
            viewLifecycleOwner, FunctionObserver(4, ViewAllTransactionsCallback(this, 3))
        )

        val dashboardViewModel: TransactionViewModel = getViewModel()
        dashboardViewModel.resultLiveData.observe(
            viewLifecycleOwner, FunctionObserver(4, TransactionsResultObserver(dashboardViewModel, this))
        )
        dashboardViewModel.transactionsLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(
                4,
                ActionHandler(
                    1,
                    this,
                    dashboardViewModel,
                    false,
                )
            )
        )
        getViewModel().amountLiveData.observe(
            viewLifecycleOwner, FunctionObserver(4, ViewAllTransactionsCallback(this, 4))
        )

        getViewModel().groupRepository.loadingLiveData.observe(
            viewLifecycleOwner, FunctionObserver(4, ViewAllTransactionsCallback(this, 5))
        )
        // The binding callbacks run only after every observer above is registered.
        withViewBinding(ViewAllTransactionsCallback(this, 0))
        withViewBinding(ViewAllTransactionsCallback(this, 11))
        withViewBinding(ViewAllTransactionsCallback(this, 10))
    }


    override fun onDestroyView() {
        // Clears the filter selection held on `TransactionFilterFragment`'s class, so the next
        // time this screen opens it starts unfiltered.
        TransactionFilterFragment.clearSelectedFilters()
        super.onDestroyView()
    }

    /**
     * Rebuilds the options from scratch. For example, with statement dates [a, b] the result is 30
     * days→0L, 90 days→null, label(a)→a, label(b)→b. An empty list leaves only the 30-day entry.
     * Dates that format to the same label keep the later timestamp in the earlier slot.
     */
    private fun populateDateOptions() {
        dateOptions.clear()
        val currentSelectedClient = sessionContext.dashboardSelectedViewBy.value

        // Only an `AccountResponse` selection uses the account's statement dates. A `UserClients`
        // value, any other type or null all use the corporate list.
        val clientStatementDate: List<Long> = if (currentSelectedClient is UserClients) {
            sessionContext.corporateStatementDateList
        } else if (currentSelectedClient is AccountResponse) {
            sessionContext.currentSelectedAccountStatementDateList
        } else {
            sessionContext.corporateStatementDateList
        }

        dateOptions[resources.getString(R.string.most_recent30_days)] = 0L

        if (clientStatementDate.isNotEmpty()) {
            dateOptions[resources.getString(R.string.most_recent90_days)] = null

            clientStatementDate.forEach {
                // Labels are formatted in UTC, so each label shows the UTC day of its timestamp.
                dateOptions[app.util.DateViewHelpers.formatDate(
                    dashBoardActivity,
                    it,
                    "UTC"
                )] = it
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun getDateSpinner(activity: ViewAllTransactionsFragment): MutablePair<String, Pair<Long?, Long?>> {
            return activity.dateSpinner
        }

        @JvmStatic
        fun statementPeriod(fragment: ViewAllTransactionsFragment) = getDateSpinner(fragment)

    }
}
