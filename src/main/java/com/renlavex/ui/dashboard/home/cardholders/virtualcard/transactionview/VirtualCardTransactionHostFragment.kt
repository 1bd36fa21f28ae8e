/*
 * Hosts a virtual card's transactions as two tabs, the transaction list and a category breakdown,
 * sharing one ViewPager. It reads the card from its arguments and asks the view model for the
 * matching account. Each non-null answer is relayed into processAccountResponse, which hands the
 * account to the transactions fragment and shows that fragment. Both child fragments start from
 * currentPeriod: its label becomes SelectedPeriod and its dates become stmtDates. Both fragments
 * must exist before assignFragments hands them to the pager.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview

import app.callbacks3.ResourceCache
import app.common.DateUtils
import app.text.MutablePair
import app.dashboard.handlers.CategoryBreakdownFragment
import com.renlavex.ui.dashboard.home.ViewTransactionFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.VirtualAccount
import com.evravex.renlavex.databinding.FragmentVirtualCardTransactionViewBinding
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.evravex.renlavex.data.SummaryResponse
import androidx.lifecycle.Observer

class VirtualCardTransactionHostFragment :
    BaseViewModelFragment<VirtualCardTransactionHostViewModel, FragmentVirtualCardTransactionViewBinding>() {

    /**
     * Read from the "virtual_account" argument in onCreate; if it is missing, an empty string is
     * sent as the card id.
     */
    var virtualAccount: VirtualAccount? = null
    /**
     * Set by processAccountResponse; on a fresh view it is still null when the transactions bundle
     * is built, so accountToBeUsed is added to the arguments later.
     */
    var accountResponse: AccountResponse? = null
    var viewTransactionFragment : ViewTransactionFragment? = null
    /**
     * Computed once, on first use; first is the period label and second is the start date with an
     * optional end date, both passed on to the child fragments.
     */
    val currentPeriod: MutablePair<String, Pair<Long, Long?>> by lazy { DateUtils.getCurrentMonthFirstAndLastDays() }

    var categoryBreakdownFragment : CategoryBreakdownFragment = CategoryBreakdownFragment()
    private val resultLiveData = MutableLiveData<Any?>()
    /** The date sheet's options, label to statement date (ActionHandler kind 15 fills it, kind 17 shows it). */
    val dateTotals = LinkedHashMap<String, Long?>()
    /** The period summary that the transactions page loads (TransactionListActions kind 2). */
    val summaryLiveData = MutableLiveData<SummaryResponse?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        virtualAccount = arguments?.getParcelable("virtual_account")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        withViewBinding {
            // The pager stores none of its own state, so a recreated view rebuilds its tabs from
            // the code below.
            viewPager.isSaveEnabled = false
        }
        // The card at the top, as an account (VirtualCardHostLambda 2): the transactions page
        // below is that account's (accountToBeUsed).
        withViewBinding(app.cardtransaction.VirtualCardHostLambda(this, 2))

        getViewModel().getAccountFromVirtualAccountId(
            virtualAccount?.data?.id ?: ""
        )

        getViewModel().accountsLiveData.observe(viewLifecycleOwner, Observer { data ->
                resultLiveData.value = data
        })

        // Only non-null values reach processAccountResponse, and every new account shows the
        // transactions fragment again.
        resultLiveData.observe(viewLifecycleOwner, Observer { data ->
            data?.let {
                processAccountResponse(data)
            }
        })

        // The cast only makes the start date nullable; with erased generics it cannot fail at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        val transactionFragment = ViewTransactionFragment(currentPeriod as MutablePair<String, Pair<Long?, Long?>>, true)
        val bundle = Bundle()

        bundle.putString("SelectedPeriod", transactionFragment.selectedDateRange.first)
        accountResponse?.let {
            bundle.putSerializable("accountToBeUsed", accountResponse)
        }
        bundle.putString("userIdToBeUsed", virtualAccount?.data?.userId ?: "")
        transactionFragment.arguments = bundle
        viewTransactionFragment = transactionFragment

        val categoryBundle = Bundle()
        val statementDates = currentPeriod.second
        val secondValue = statementDates.second
        // A missing end date sends one date, e.g. (start, null) gives [start]; otherwise [start,
        // end] is sent.
        if (secondValue == null) {
            categoryBundle.putLongArray(
                "stmtDates",
                longArrayOf(statementDates.first)
            )
        } else {
            categoryBundle.putLongArray(
                "stmtDates",
                longArrayOf(statementDates.first, secondValue)
            )
        }
        // A fresh instance on each view creation, so the breakdown never keeps arguments from an
        // earlier view.
        categoryBreakdownFragment = CategoryBreakdownFragment()
        categoryBreakdownFragment.arguments = categoryBundle

        getViewBinding().firstTabs.setSelectedTabIndicatorColor(
            ResourceCache.actionButtonColor()
        )

        val titles = listOf(
            requireActivity().getString(R.string.transactions_title),
            requireActivity().getString(R.string.reports_category_breakdown)
        )
        withViewBinding {
            firstTabs.assignVpHost(this@VirtualCardTransactionHostFragment, viewPager, titles)
        }

        // Gives only the first tab a right margin of 20 pixels; the tab strip it reads is the
        // first child of the tabs, so this must come after assignVpHost.
        val tabStrip: ViewGroup = getViewBinding().firstTabs.getChildAt(0) as ViewGroup
        val tab: View = tabStrip.getChildAt(0)
        val layoutParams: ViewGroup.MarginLayoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            0,
            0,
            20,
            0
        )
        tab.requestLayout()
        // Must come after both fragments are built, because it reads the current fragment fields.
        assignFragments()
        // The billing cycles, once loaded, become the title's date options (VirtualCardHostLambda
        // 0); the title opens their sheet (3).
        getViewModel().statementsLoaded.observe(viewLifecycleOwner, Observer { app.cardtransaction.VirtualCardHostLambda(this, 0)(it) })
        withViewBinding(app.cardtransaction.VirtualCardHostLambda(this, 3))
    }

    private fun assignFragments() {
        withViewBinding {
            firstTabs.assignVpListener(
                viewPager,
                null,
                fragments = mutableListOf(viewTransactionFragment, categoryBreakdownFragment)
            )
        }
    }

    /**
     * Stores the account and adds it to the transactions fragment's existing arguments, where
     * nothing is added if there are none. It then puts that fragment into fragmentContainer;
     * commit runs the change later, not at once.
     */
    private fun processAccountResponse(data: Any) {
        if(data as AccountResponse != null) {
            accountResponse = data
             viewTransactionFragment?.arguments.apply {
                 this?.putSerializable("accountToBeUsed", data)
             }
            viewTransactionFragment?.let {
                childFragmentManager.beginTransaction().apply {
                    replace(R.id.fragmentContainer, it)
                    commit()
                }
            }
        }
    }

}
