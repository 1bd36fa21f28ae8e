/*
 * Shows one cardholder account. onCreate reads the account and user from the arguments, and
 * onViewCreated runs a binding action. setupAccountView, also reachable as the companion's static
 * setUp, stores the account in the view model, builds the transaction and summary tabs, and
 * requests the account's details. Companion LiveData flags are shared by every instance, and alias
 * getters expose the fragment's state.
 */
package com.renlavex.ui.dashboard.home.cardholders.cardholderpaview

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.FragmentGarbeLiaCollapsingLayoutBinding
import com.evravex.renlavex.base.BaseViewModelFragment as AccountResponsesFragment
import garbelia.lambdas.FragmentLambda as FragmentBindingAction
import app.ui.callbacks.DispatchingFunction
import ui.dashboard.summary.SummaryFragment
import app.renlavex.ui.StatefulTabAdapter
import app.text.MutablePair
import app.dashboard.handlers.TransactionTabFragment

class GarbeLiaViewFragment :
    AccountResponsesFragment<GarbeLiaViewViewModel, FragmentGarbeLiaCollapsingLayoutBinding>() {
    lateinit var accountToBeUsed: AccountResponse
    lateinit var userToBeUsed: User
    var tabFragment: TransactionTabFragment? = null
    var tabAdapter: StatefulTabAdapter? = null
    var summaryFragment: SummaryFragment? = null

    val accountLive = MutableLiveData<AccountResponse>()
    val cache = LinkedHashMap<User, AccountResponse>()

    companion object {
        // Living in the companion, this one value is shared by every instance and outlives any
        // single view; ActionClickListener observes it.
        val sharedData = MutableLiveData<Boolean?>()

        /* Flags that the screens around this one raise before they open it or come back to it. */
        val openedFromCardholder = MutableLiveData<Boolean>()
        val returnedFromManageCard = MutableLiveData<Boolean>()
        val pendingAccountSelection = MutableLiveData<Boolean>()

        @JvmStatic
        fun setUp(fragment: GarbeLiaViewFragment) = fragment.setupAccountView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are any arguments, they must hold a serializable AccountResponse under
        // "Accounts"; if that entry is missing, the non-null cast throws.
        if (arguments != null) {
            accountToBeUsed =
                arguments?.getSerializable("Accounts") as AccountResponse
        }
        // The user is read only when its key exists, so userToBeUsed may stay uninitialised, and
        // setupAccountView then throws on reading it.
        if (arguments?.containsKey("UserToBeUsed") == true) {
            userToBeUsed = arguments?.getSerializable("UserToBeUsed") as User
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        withViewBinding(FragmentBindingAction(this, 1))
    }

    // Prepares the tab fragments for the selected account and requests its details
    fun setupAccountView() {
        // This is set first, so the reads of viewModel.selectedAccount below see this account.
        viewModel.selectedAccount = accountToBeUsed
        val transactionTabFragment = TransactionTabFragment()
        val bundle = Bundle()
        bundle.putSerializable("USER_TO_BE_USED", userToBeUsed)
        bundle.putSerializable("ACCOUNT_TO_BE_USED", accountToBeUsed)
        transactionTabFragment.arguments = bundle
        tabFragment = transactionTabFragment
        summaryFragment = SummaryFragment()
        // This runs only after tabFragment and summaryFragment have been assigned.
        withViewBinding(FragmentBindingAction(this, 8))
        val accountId = viewModel.selectedAccount?.id
        // Details are requested only when the account has both an id and a userId; even then,
        // loadAccountDetails makes no request without a selected client.
        if (accountId != null) {
            val userId = viewModel.selectedAccount?.userId
            if (userId != null) {
                viewModel.loadAccountDetails(accountId, userId)
            }
        }
        withViewBinding(FragmentBindingAction(this, 2))
    }

    /**
     * DispatchingFunction with code 25 builds this once, on first access, and the result is cast;
     * later reads return the same instance.
     */
    @Suppress("UNCHECKED_CAST")
    val pair: MutablePair<String?, Pair<Long, Long?>> by lazy { DispatchingFunction(25, this).invoke() as MutablePair<String?, Pair<Long, Long?>> }

    /* The statement period shown (label, then start and end), the labelled statement dates to choose
       from, and the signal that the period changed. */
    fun statementPeriod() = pair
    /**
     * This returns the same lazy pair as statementPeriod, so a change made through one is seen
     * through the other.
     */
    fun currentSelection() = pair
    val statementDateOptions = LinkedHashMap<String, Long?>()
    val statementDates get() = statementDateOptions
    val statementPeriodChanged = MutableLiveData<Boolean?>()
    /**
     * statementDates and toggleState are getters over the fields above, not copies.
     */
    val toggleState get() = statementPeriodChanged

    /* The tabs under the header, under the names the header's helpers give them. */
    val transactionsFragment get() = tabFragment
    /**
     * Both getters return tabFragment, which stays null until setupAccountView runs.
     */
    val accountHeader get() = tabFragment
    val summaryUpdater get() = summaryFragment

    /**
     * This delegates to the view model, so the fragment and the view model hold one shared value.
     */
    var selectedAccount: AccountResponse?
        get() = viewModel.selectedAccount
        set(value) { viewModel.selectedAccount = value }

    /** Shows the newly selected account on the card at the top. */
    fun updateAccountViews() = withViewBinding(FragmentBindingAction(this, 5))
}
