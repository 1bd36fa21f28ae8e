/*
 * Shows the accounts a user can pick a card from, taking them either from the fragment arguments
 * or from the server. onViewCreated first registers a back action, then chooses a source. If
 * accounts were passed in, a CardSelectAdapter is built over them straight away. If none were
 * passed, the fragment observes the view model's accountsData and asks loadCardPage for the first
 * page. loadCardPage turns a page number into an offset-based URL and hands the fetch, with its
 * success and error handlers, to the view model's network service.
 */
package com.renlavex.ui.dashboard.management.selectcard

import app.dashboard.adapters.CardSelectAdapter
import android.os.Bundle
import android.view.View
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.FragmentSelectCardBinding
import filters.FilterBuilder
import app.network.callbacks.ResponseHandler
import app.network.callbacks.ResultCallback
import app.dashboard.actions.SwitchLambda
import app.backbutton.BackButtonManager
import app.cards.ui.ObserverFunctionAdapter
import app.selectcard.AccountSelectedHandler
import app.selectcard.SelectCardLambda
import app.ui.ViewToggler

class SelectCardFragment : BaseViewModelFragment<SelectCardViewModel, FragmentSelectCardBinding>() {

    var cardAdapter: CardSelectAdapter? = null
    val accountResponses = ArrayList<AccountResponse>()

    /**
     * Requests one page of virtual cards, newest first, by adding an order clause to the built
     * filter. The offset is page * PAGE_SIZE, so page 0 gives pageFrom=0 and page 2 gives
     * pageFrom=20, each with pageSize=10. A null clientId becomes empty, which leaves the path as
     * "/virtual-card/?filter=…".
     */
    fun loadCardPage(page: Int) {
        BindingViewModel.postSuccess("SelectVirtualCardViewModel.getVirtualCard")
        val filter = FilterBuilder
            .buildFilter(SwitchLambda(20, viewModel)) + "&orderBy=meta.createdMillis&sorting=desc"
        val clientId = viewModel.clientInfo.clientId.orEmpty()
        val url =
            "${viewModel.urlProvider.apiV2Url()}/virtual-card/$clientId?filter=$filter" +
                "&pageFrom=${page * PAGE_SIZE}" +
                "&pageSize=$PAGE_SIZE"
        val onSuccess = ResponseHandler(8, viewModel)
        val onError = ResultCallback(7, viewModel)
        viewModel.networkService.fetchJsonList(url, onSuccess, onError)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dashBoardActivity.withViewBinding(ViewToggler(6, false))
        // The list is cleared before it is filled, so running onViewCreated again does not
        // duplicate entries. If the argument is missing or is not an array, the list keeps
        // whatever it held before.
        arguments?.getSerializable(ACCOUNT_LIST_KEY)?.let {
            (it as? Array<AccountResponse>)?.let {
                accountResponses.clear()
                accountResponses.addAll(it)
            }
        }
        BackButtonManager.addBackButton(DashboardActivity_New.backActionStack, SelectCardLambda(this, 5))
        // A non-empty list from the arguments skips the network load entirely; only an empty one
        // falls through to paging.
        if (accountResponses.isNotEmpty()) {
            cardAdapter = CardSelectAdapter(
                requireContext(),
                accountResponses,
                sfUtils,
                networkService,
                sessionContext,
                false,
                onCheckedChange = AccountSelectedHandler(this, 0)
            )
            withViewBinding(SelectCardLambda(this, 1))
        } else {
            // No accounts were handed in, so they are loaded page by page
            viewModel.accountsData.observe(viewLifecycleOwner, ObserverFunctionAdapter(SelectCardLambda(this, 0), 4))
            withViewBinding(SelectCardLambda(this, 4))
            loadCardPage(INITIAL_PAGE)
        }
    }

    /**
     * ACCOUNT_LIST_KEY must match the key the caller uses to put the serialized array into the
     * arguments.
     */
    companion object {
        private const val INITIAL_PAGE = 0
        private const val PAGE_SIZE = 10
        private const val ACCOUNT_LIST_KEY = "accountResponses"
    }
}
