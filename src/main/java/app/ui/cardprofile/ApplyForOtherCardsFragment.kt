/*
 * Shows the user's non-closed accounts as a checkable card list and works out whether the session
 * may go on. The accounts arrive as a serialized list in the fragment arguments and are filtered.
 * They are then handed to a CardSelectAdapter, whose checkbox changes go through a
 * CallbackDispatcher built with code 24. The view model's successState is computed once from the
 * session roles when the view is created. The adapter's checkedState drives full list refreshes
 * for as long as the view lives.
 */
package app.ui.cardprofile

import android.os.Bundle
import android.view.View
import app.dashboard.adapters.CardSelectAdapter
import app.dashboard.handlers.ClickDispatcher
import app.dispatch2.CallbackDispatcher
import com.renlavex.ui.dashboard.management.cardprofile.ApplyForOtherCardsViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.Accounts
import com.evravex.renlavex.databinding.FragmentApplyForOtherCardsBinding

class ApplyForOtherCardsFragment :
    BaseViewModelFragment<ApplyForOtherCardsViewModel, FragmentApplyForOtherCardsBinding>() {

    var cardAdapter: CardSelectAdapter? = null
    var accountResponses: ArrayList<AccountResponse> = ArrayList()
    var selectionCallback: Function1<Any?, Unit> = { Unit }
    val accountCache : ArrayList<Accounts> = ArrayList()
    var visibleAccounts : List<AccountResponse> = emptyList()

    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        // With no arguments the list stays empty. If the bundle lacks the key, the null result
        // fails the cast to a non-null ArrayList and throws.
        arguments?.let { safeArgs ->
            accountResponses = safeArgs.getSerializable("accountResponses") as ArrayList<AccountResponse>
        }
        withViewBinding {
            cardList.setHasFixedSize(true)
        }
        // The match is exact and case-sensitive. Statuses OPEN, CLOSED and null leave two visible
        // accounts, and a lowercase closed would stay visible.
        visibleAccounts = accountResponses
            .filterNot { account -> account.accountStatus == "CLOSED" }

        // A reporting admin without a logged-in user id never qualifies
        viewModel.successState.value =
            if (viewModel.sessionContext.isReportingAdmin && viewModel.sessionContext.loggedInUser?.id == null) {
                false
            } else {
                (viewModel.sessionContext.isManagerInSelectedComp && viewModel.sessionContext.loggedInUser?.id != null) ||
                        viewModel.sessionContext.isAdminInSelectedComp
            }

        viewBinding.optionCheckBox.setOnClickListener(ClickDispatcher(18, this))
        val cardList = viewBinding.cardList
        cardList.adapter = CardSelectAdapter(
            context = requireContext(),
            accounts = visibleAccounts,
            sfUtils = sfUtils,
            networkService = networkService,
            sessionContext = sessionContext,
            showCheckboxes = true,
            onCheckedChange = { account, checked -> CallbackDispatcher(24, this)(account, checked) }
        )
        cardAdapter = cardList.adapter as CardSelectAdapter
        // The observer is tied to the view lifecycle. "Select all" flips the rows: they bind again
        // with the new state and report each change (CallbackDispatcher 24), which keeps
        // accountCache, so an account is never counted twice.
        cardAdapter?.checkedState?.observe(viewLifecycleOwner) {
            // Every emission rebinds all rows, not just the one that changed.
            cardAdapter?.notifyDataSetChanged()
            println("cache value.. $accountCache")
        }
    }

    companion object {
        internal const val DEFAULT_VALUE = 0
    }
}
