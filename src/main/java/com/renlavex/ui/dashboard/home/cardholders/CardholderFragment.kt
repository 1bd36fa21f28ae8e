/*
 * Shows a paged, searchable list of cardholder accounts and starts payments on a cardholder's
 * behalf. onViewCreated builds the AccountListAdapter with two row actions, the more menu and make
 * payment. It then observes the session's "view by" selection, the view model's accounts and bill
 * payment data, and the session's bill payment id, all tied to the view lifecycle. onResume either
 * keeps the current list or clears search, filters and selection and calls loadCardholders.
 * loadCardholders picks the fetch scope from the session's current selection.
 */
package com.renlavex.ui.dashboard.home.cardholders

import app.cardholder.actions.CardholderActionLambda
import app.cardholder.actions.CardholderActions
import app.cardholder.actions.CardholderFilterFragment
import app.cardholder.actions.CardholderLambda
import app.dashboard.adapters.AccountListAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.ui.cardflow.ClickAction
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardHolderFilter
import app.cardholder.actions.CardholderDashboardAction
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.GroupData
import com.evravex.renlavex.databinding.FragmentCardholderBinding
import app.ui.callbacks.DispatchingFunction
import app.dashboard.handlers.FunctionObserver
import app.cards.ui.SwitchObserver

class CardholderFragment : BaseViewModelFragment<CardholderViewModel, FragmentCardholderBinding>() {
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: AccountListAdapter

    /**
     * Set true when a payment is started from a row.
     */
    var pendingRefresh = false
    /**
     * True from onResume until the next onViewCreated.
     */
    private var isResumed = false
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Passed to fetchCardholders as its queryFilter, not as the search text, and emptied on every
     * reset.
     */
    var searchQuery = ""
    /**
     * Its emptiness decides in onResume whether the list is kept or reloaded.
     */
    var cardholders = ArrayList<CardHolderFilter>()
    val glide = lazy(DispatchingFunction(23, this))

    /**
     * Only its filterItems are cleared on reset; the object itself is kept.
     */
    var listState: CardholderFilterFragment = CardholderFilterFragment()

    override fun onResume() {
        super.onResume()
        isResumed = true
        // The list is kept only when it already has rows and no reset was forced; the first
        // resume, with an empty list, always reloads.
        if (cardholders.isNotEmpty() && !skipReload) {
            withViewBinding(CardholderLambda(this, 2))
        } else {
            // Cleared here so that a forced reset happens once, not on every resume.
            skipReload = false
            listState?.filterItems?.clear()
            cardholders?.clear()
            searchQuery = ""
            withViewBinding(CardholderLambda(this, 3))
            // No row stays selected and the list is emptied before fetching, so the account
            // observers see an empty list while the request runs.
            viewModel.selectedIndex = -1
            viewModel.accountsLiveData.value = emptyList()
            // Uses the defaults: first page, no search text.
            loadCardholders()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isResumed = false
        val uiUtils = uiUtils
        val sessionContext = sessionContext
        // The name and signature strings must match onClickOfMoreMenu and onMakePaymentClick
        // below; renaming either method means changing these strings too.
        val cardholderActionLambda = CardholderActionLambda(this, 0)
        val clickAction = ClickAction(
            1,
            this,
            CardholderFragment::class.java,
            "onClickOfMoreMenu",
            "onClickOfMoreMenu(Lcom/evravex/renlavex/data/AccountResponse;)V",
            0,
            3
        )
        val clickAction2 = ClickAction(
            1,
            this,
            CardholderFragment::class.java,
            "onMakePaymentClick",
            "onMakePaymentClick(Lcom/evravex/renlavex/data/AccountResponse;)V",
            0,
            4
        )
        val requireContext = requireContext()
        adapter = AccountListAdapter(
            uiUtils,
            sessionContext,
            cardholderActionLambda,
            clickAction,
            clickAction2,
            requireContext
        )

        // This is the selection that loadCardholders reads to choose the fetch scope.
        sessionContext.dashboardSelectedViewBy.observe(
            viewLifecycleOwner,
            SwitchObserver(this, 7)
        )
        withViewBinding(CardholderLambda(this, 14))

        // All three observers use viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        val accounts = viewModel.accountsLiveData
        val owner = viewLifecycleOwner
        val accountsObserver = CardholderLambda(this, 16)
        accounts.observe(owner, FunctionObserver(6, accountsObserver))

        val billPaymentIdInContext = sessionContext.billPaymentIdInContext
        val owner1 = viewLifecycleOwner
        val billPaymentObserver = CardholderLambda(this, 17)
        billPaymentIdInContext.observe(owner1, FunctionObserver(6, billPaymentObserver))

        val billPaymentLiveData = viewModel.billPaymentLiveData
        val owner2 = viewLifecycleOwner
        val liveDataObserver = CardholderLambda(this, 18)
        billPaymentLiveData.observe(owner2, FunctionObserver(6, liveDataObserver))
        withViewBinding(CardholderLambda(this, 5))
    }

    /**
     * Hides the list, then fetches in one of three scopes: a GroupData selection uses its id with
     * isCardFilter false; an AccountResponse uses its id with isCardFilter true; anything else,
     * including null, falls back to the client's groupId. searchQueryaa is the free-text search,
     * and the searchQuery field is the filter query.
     */
    fun loadCardholders(currentPage: Int = 0, searchQueryaa: String = "") {
        withViewBinding(CardholderActions.HIDE_BINDING_LIST)
        when (val dashboardSelectedViewBy = sessionContext.dashboardSelectedViewBy.value) {
            is GroupData -> {
                viewModel.fetchCardholders(dashboardSelectedViewBy.id, false, searchQueryaa, currentPage, searchQuery)
            }

            is AccountResponse -> {
                // With a null account id, or a null groupId in the else branch, nothing is fetched
                // and the list stays hidden.
                dashboardSelectedViewBy.id?.let {
                    withViewBinding(action = CardholderLambda(this, 0))
                    viewModel.fetchCardholders(it, true, searchQueryaa, currentPage, searchQuery)
                }
            }

            else -> {
                viewModel.clientInfo.groupId?.let {
                    viewModel.fetchCardholders(it, false, searchQueryaa, currentPage, searchQuery)
                }
            }
        }
    }

    /**
     * Always the first page with no search text; the searchQuery field still applies.
     */
    fun reload() = loadCardholders()

    /** The row's "more" menu: a sheet whose items open the account, the user profile or the card. */
    fun onClickOfMoreMenu(account: AccountResponse) {
        ContentBottomSheet(CardholderDashboardAction(this, account)).showFromFragment(this, null)
    }

    /**
     * Pays on the cardholder's behalf: the account goes in context and its bill payment is asked
     * for; its id brings the payer list and then the payment screen (CardholderLambda 17, 18).
     */
    fun onMakePaymentClick(account: AccountResponse) {
        // The account is put in context before the request, so it is already there when the bill
        // payment result arrives.
        sessionContext.cardholderAccountInContext = account
        pendingRefresh = true
        viewModel.getBillPayment(account)
    }

    companion object {
        /**
         * A static field shared by every instance. Setting it true makes the next onResume reset
         * and reload even when rows are shown.
         */
        @JvmField
        var skipReload = false

        @JvmStatic
        fun getSearchQuery(arg: CardholderFragment): String {
            // Returns "" when the trimmed text is under two characters or reading the binding
            // throws. The text returned is untrimmed, so " ab " comes back with its spaces.
            // The search field is searchEditText, the one the watchers of CardholderLambda 5 listen to.
            var searchQuery = ""
            try {
                val editTextView = arg.viewBinding.searchEditText.text
                if (editTextView != null) {
                    val trim = editTextView.trim()
                    // Only queries of at least two characters are used
                    if (trim.length >= 2) {
                        searchQuery = arg.viewBinding.searchEditText.text.toString()
                    }
                }
            } catch (e: Exception) {
            }
            return searchQuery
        }
    }

}
