/*
 * Shows an account's transactions as two lists, a running summary and a statement, and lets the
 * user switch to the statement for a chosen statement date. The account comes from the fragment
 * arguments; when it is absent, the screen works on the selected client's corporate group instead.
 * onViewCreated wires the lists to the view model's LiveData and shows or hides the date header
 * according to the loaded flags, and bindAccountActions decides which cards are visible. A choice
 * in the date popup flows through onDateRangeSelected to loadStatementForDateRange, which builds
 * the statement URL and sends a JSON request whose reply updates the view model.
 */
package app.dashboard.handlers

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.SummayAccountViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.FragmentSummaryViewAllTransactionsBinding
import app.network.callbacks.ResultCallback as JsonErrorListener
import app.network.callbacks.ResponseHandler as JsonResponseListener
import app.phone.PolicyFeature as AvailabilityPolicy
import app.ui.daterange.DateRange
import app.text.MutablePair
import app.dashboard.handlers.DashboardFragmentBase as BaseBindingFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SummaryTransactionsFragment :
    BaseBindingFragment<SummayAccountViewModel, FragmentSummaryViewAllTransactionsBinding>() {

    /**
     * Set from the arguments in onViewCreated; null means the corporate view, which changes the
     * statement URL and the visible cards.
     */
    var account: AccountResponse? = null
    var selectedDate: String? = null

    /** The bank's currency symbol, stripped from the amounts that SummaryObserver (kinds 11, 12) passes on. */
    val currencySymbol get() = utils.currencySymbol()

    /**
     * Built on first use, when requireContext can succeed; the popup passes each choice to
     * onDateRangeSelected.
     */
    val dateRangeLazy = lazy { StatementDateListPopup(requireContext(), ::onDateRangeSelected) }

    /**
     * Finds the chosen date in the session's corporate statement date list and requests the
     * statement between that date and the one before it: for the account when there is one,
     * otherwise for the corporate group.
     */
    fun loadStatementForDateRange(dateRange: DateRange) {
        // The range must be a Pair whose first item is a statement date; a date that is not in the
        // list gives an index of -1.
        val index = sessionContext.getCorporateStatementDateList().indexOf((dateRange.range as Pair<*, *>).first)
        val vm = viewModel
        // The selected statement date closes the range, the one before it opens it
        val to = sessionContext.getStatementYYYYMMDDDateAtIndex(index) ?: ""
        var from = sessionContext.getStatementYYYYMMDDDateAtIndex(index + 1) ?: ""
        val response = account
        var url: String? = null
        if (response != null) {
            // When the lookup one step older gives no date, the range starts and ends on the
            // chosen date; for example, picking the last of three dates asks for index 3 and gets
            // nothing back.
            if (from.isEmpty()) {
                from = to
            }
            val onStatements = SummaryUpdateFunction(vm, 1)
            val repository = vm.rewardsTracker
            val clientId = repository.sessionContext.currentSelectedClient.value?.client?.id
            if (clientId != null) {
                // Builds base/clientId/controlaccounts/accountId/statement?fromDate=...&toDate=...
                // with the dates in the session's YYYYMMDD form; with no selected client, no
                // request is sent.
                url = repository.endpoints.baseUrl() + "/" + clientId + "/controlaccounts/" + response.id.toString() +
                    "/statement?fromDate=" + from + "&toDate=" + to
            }
            if (url != null) {
                // onStatements is SummaryUpdateFunction kind 1, the statement branch, which fills
                // the statement fields and then sets statementLoaded.
                repository.network.getJson(url, JsonResponseListener(3, onStatements), JsonErrorListener(3, repository))
            }
        } else {
            if (from.isEmpty()) {
                from = to
            }
            val session = vm.sessionContext
            val clientId = session.currentSelectedClient.value?.client?.id
            if (clientId != null) {
                val groupId = session.currentSelectedClient.value?.group?.id
                if (groupId != null) {
                    // The corporate URL needs both the selected client and its group; if either is
                    // missing, nothing is requested.
                    url = vm.endpoints.corporateStatementUrl(clientId, groupId, from, to)
                }
            }
            if (url != null) {
                // Corporate replies and failures go to the view model itself, with kinds 15 and
                // 14.
                vm.networkManager.getJson(url, JsonResponseListener(15, vm), JsonErrorListener(14, vm))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The account argument is optional; without it the screen shows the corporate view.
        account =
            if (arguments?.containsKey("accountToBeUsed") == true)
                arguments?.getSerializable("accountToBeUsed") as AccountResponse? else null

        withViewBinding { 
            txtCurrentDate?.gone()
            vGroupDate?.gone()
        }

        viewModel.loadTransactions(account)
        bindAccountActions(account)

        // The expand arrow on the date label appears only while non-corporate accounts exist; 0
        // removes the drawable.
        DashboardActivity_New.hasNonCorporateAccounts.observe(viewLifecycleOwner) { isHaveNonCorporate ->
            withViewBinding { 
                val selection = if (isHaveNonCorporate) R.drawable.ic_expand else 0
                txtDate.setCompoundDrawablesWithIntrinsicBounds(selection, 0, 0, 0)
            }
        }

        // Shows today's day and short month name in the device locale; the loaded observers below
        // then decide whether the header stays.
        withViewBinding {
            txtCurrentDate?.visible()
            val currentDate = SimpleDateFormat("dd MMM", Locale.getDefault()).format(Date())
            txtCurrentDate?.text = currentDate
        }

        // The header and a no-transactions row appear only when the flag is true and the summary
        // list has no rows; otherwise the header is hidden.
        viewModel.summaryLoaded.observe(viewLifecycleOwner) { dataAvailable ->
            withViewBinding {
                val isEmpty = revTransactionsSummary.isEmpty() && dataAvailable
                vGroupDate?.isVisible = isEmpty
                txtCurrentDate?.isVisible = isEmpty
                if (isEmpty) {
                    revTransactionsSummary.showNoRecord(getString(R.string.no_transactions))
                }
            }
        }

        // Applies the same rule to the statement list.
        viewModel.statementLoaded.observe(viewLifecycleOwner) { dataAvailable ->
            withViewBinding {
                val isEmpty = revTransactionsStatement.isEmpty() && dataAvailable
                vGroupDate?.isVisible = isEmpty
                txtCurrentDate?.isVisible = isEmpty
                if (isEmpty) {
                    revTransactionsStatement.showNoRecord(getString(R.string.no_transactions))
                }
            }
        }

        withViewBinding {
            revTransactionsSummary.linearLayoutManager = LinearLayoutManager(requireContext())
            // A limit of 0 for view type 0 keeps no scrapped rows in the pool, so rows of that
            // type are not reused from it.
            revTransactionsSummary.binding.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
            revTransactionsSummary.itemAnimator = null
            revTransactionsSummary.adapter = TransactionSummaryListAdapter()

            // Pull to refresh on the summary list only stops the spinner; it does not reload
            // anything.
            revTransactionsSummary.binding.refreshLayout.setOnRefreshListener {
                revTransactionsSummary.binding.refreshLayout.isRefreshing = false
            }

            revTransactionsStatement.linearLayoutManager = LinearLayoutManager(requireContext())
            revTransactionsStatement.binding.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
            revTransactionsStatement.itemAnimator = null
            revTransactionsStatement.adapter = TransactionStatementListAdapter(
                viewModel, 
                TransactionStatementListAdapter.TRANSACTION_STATEMENT_TYPE_VIEW_ALL
            )
            viewModel.summaryTransactions.observe(viewLifecycleOwner) { (revTransactionsSummary.adapter as TransactionSummaryListAdapter).transactions = it }
            viewModel.statementTransactions.observe(viewLifecycleOwner) { (revTransactionsStatement.adapter as TransactionSummaryListAdapter).transactions = it }

            // Pull to refresh on the statement list reloads the transactions and clears the
            // spinner at once, without waiting for the reply.
            revTransactionsStatement.binding.refreshLayout.setOnRefreshListener {
                viewModel.loadTransactions(account)
                revTransactionsStatement.binding.refreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Sets the visible cards: the more card when there is an account, or for a corporate admin
     * whose root group is managed by the logged-in user; the pay card only for an account with
     * payments enabled. This method always hides the balance and download cards.
     */
    fun bindAccountActions(account: AccountResponse?) {
        withViewBinding {
            vCardBalance?.gone()
        }
        if (account != null) {
            withViewBinding {
                vCardMore.visible()
                vCardMore.setOnClickListener {
                    dateRangeLazy.value.showAtAnchorView(vCardMore, 0, 15, Gravity.CENTER_VERTICAL)
                }
            }
        } else if (sessionContext.checkFunctionAvailabilityByPolicy(AvailabilityPolicy.ESTATEMENTS) && 
            sessionContext.isAdminInSelectedComp()) {
            val managerId = sessionContext.rootGroup!!.managerId
            if (managerId == sessionContext.loggedInUser?.id) {
                withViewBinding {
                    vCardMore.visible()
                }
            }
        }

        withViewBinding {
            vDownload?.gone()
        }
        if (account != null && sessionContext.checkFunctionAvailabilityByPolicy(AvailabilityPolicy.ENABLE_PAYMENTS)) {
            withViewBinding {
                vPay.visible()
            }
        }

        withViewBinding {
            txtMessage?.let {
                // With no account the message reads no transactions; otherwise it is cleared.
                it.text = if (account == null) getString(R.string.no_transactions) else ""
                it.gravity = Gravity.CENTER
            }
        }
    }

    /**
     * The default option returns to the running transactions and hides the date header; any other
     * option shows the header and loads that date's statement.
     */
    fun onDateRangeSelected(dateRange: DateRange) {
        if (dateRange.label == getString(R.string.statement_date_list_default_option)) {
            withViewBinding {
                txtCurrentDate?.gone()
                vGroupDate?.gone()
            }
            viewModel.loadTransactions(account)
        } else {
            withViewBinding {
                vCardMore.visible()
                vGroupDate?.visible()
            }
            account?.let {
                loadStatementForDateRange(dateRange)
            } ?: run {
                // Without an account, a null result from isCompanyHasCorporationAccount stops the
                // load.
                if (sessionContext.isCompanyHasCorporationAccount() == null) {
                    return@onDateRangeSelected
                }
                loadStatementForDateRange(dateRange)
            }
        }
    }

    /**
     * The period picked on the transactions screen that holds this page (TransactionPeriodLambda,
     * GeneratedFragmentComponent kind 4). The page's lists follow the statement dates, which no
     * period changes, so it reloads them as its pull to refresh does; before its view exists there
     * is nothing to reload.
     */
    fun applyFilter(period: MutablePair<String, Pair<Long?, Long?>>) {
        if (view != null) {
            viewModel.loadTransactions(account)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
