/*
 * Hosts a transaction list and a category breakdown for one user and account, both under a shared
 * period selection. dateRangeSelection holds a label and a (start, end) pair, where a null end
 * means a statement period. applyDateRange stores a new selection and forwards it to both child
 * fragments. onViewCreated resolves the user and account, creates both children with arguments
 * built from the current selection, initialises the binding and then observes selectedPeriodLive.
 */
package app.dashboard.handlers

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.cards.ui.ObserverFunctionAdapter
import app.text.MutablePair
import com.renlavex.ui.dashboard.home.TransactionTabBindingInitializer
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.renlavex.ui.dashboard.home.ViewTransactionFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SummaryResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.FragmentTransactionTabBinding

class TransactionTabFragment :
    BaseViewModelFragment<TransactionViewModel, FragmentTransactionTabBinding>() {
    /**
     * Both children stay null until onViewCreated, so applyDateRange called earlier only stores
     * the selection.
     */
    var transactionFragment: ViewTransactionFragment? = null
    var statementFragment: CategoryBreakdownFragment? = null
    var user: User? = null
    var account: AccountResponse? = null
    /**
     * An empty label means nothing has been chosen yet, and onViewCreated replaces it with the
     * "today" string.
     */
    var dateRangeSelection: MutablePair<String,
            Pair<Long, Long?>> =
        MutablePair<String, Pair<Long, Long?>>("", Pair<Long, Long?>(0L, 0L))
    val selectedPeriodLive: MutableLiveData<SummaryResponse?> =
        MutableLiveData<SummaryResponse?>()

    fun setSelectedAccount(accountSelected: AccountResponse, s: String) {
        this.account = accountSelected
        // Keeps the label s but resets the range to (0, 0), then pushes that selection to both
        // children.
        dateRangeSelection = MutablePair<String, Pair<Long, Long?>>(s, Pair<Long, Long?>(0L, 0L))
        applyDateRange(
            dateRangeSelection,
            s
        )
    }


    fun applyDateRange(
        selectedDateRange: MutablePair<String, Pair<Long, Long?>>,
        selectedTransactionPeriod: String
    ) {
        // When HomeDateRangeHandler calls this, the argument is the home fragment's
        // homeController, so this field then shares that object.
        this.dateRangeSelection = selectedDateRange
        transactionFragment?.loadTransactions(selectedDateRange, selectedTransactionPeriod, 0)
        statementFragment?.updateStmtDate(selectedDateRange)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An explicit argument takes priority over the session's logged-in user, and the account
        // below follows the same rule.
        user = if (arguments != null && arguments!!.containsKey("USER_TO_BE_USED"))
            arguments?.getSerializable("USER_TO_BE_USED") as User
        else
            sessionContext.loggedInUser

        account =
            if (arguments != null && arguments!!.containsKey("ACCOUNT_TO_BE_USED"))
                arguments?.getSerializable("ACCOUNT_TO_BE_USED") as AccountResponse
            else
                sessionContext.currentSelectedAccount

        // A selection applied before the view was created is kept, not overwritten.
        if (dateRangeSelection.first.isEmpty()) {
            dateRangeSelection = MutablePair(requireContext().resources.getString(R.string.today), Pair(0L, 0L))
        }
        transactionFragment = ViewTransactionFragment()
        val args = Bundle()
        // A missing user is sent as an empty id.
        args.putString("userIdToBeUsed", user?.id ?: "")
        args.putSerializable("accountToBeUsed", account)
        // The period label comes from dateRangeSelection.
        args.putString("SelectedPeriod", dateRangeSelection.first)
        transactionFragment!!.arguments = args

        statementFragment = CategoryBreakdownFragment()
        val statementsArgs = Bundle()
        // A custom range sends two dates and a statement period sends one. For example, (S, E)
        // gives [S, E] and (S, null) gives [S].
        if (dateRangeSelection.second.second != null) {
            val statementDates = longArrayOf(
                dateRangeSelection.second.first!!,
                dateRangeSelection.second.second!!
            )
            statementsArgs.putLongArray("stmtDates", statementDates)
        } else {
            statementsArgs.putLongArray("stmtDates", longArrayOf(dateRangeSelection.second.first!!))
        }

        statementFragment!!.arguments = statementsArgs


        // Both children have their arguments before the binding initializer runs.
        withViewBinding(TransactionTabBindingInitializer(this))

        // The observer is tied to the view lifecycle, so LiveData stops delivering once the view
        // is destroyed.
        selectedPeriodLive.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(TransactionTabAction(this, 1), 17)
        )
    }

}
