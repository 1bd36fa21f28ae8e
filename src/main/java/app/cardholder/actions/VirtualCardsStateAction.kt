/*
 * Reacts to values from the virtual card view model on the cards screen, one branch per seq. The
 * secondary constructor builds the SEQ_2 handler, which fills the card adapter, or clears it and
 * shows the empty state with a refreshed header. SEQ_3, SEQ_4 and the default branch form a chain.
 * Stored card details lead to fetching cards or the card's user, and once user or account data
 * arrive the fragment opens the card action sheet.
 */
package app.cardholder.actions

import app.phone.PolicyFeature
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardDetails
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardHolderAccounts
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.data.VirtualAccount
import com.evravex.renlavex.databinding.FragmentVirtualcardsBinding

class VirtualCardsStateAction(
    private val viewModel: VirtualCardViewModel,
    private val fragment: VirtualCardFragment,
    private val seq: Int
): Function1<Any?, Unit> {

    constructor(fragment: VirtualCardFragment, viewModel: VirtualCardViewModel) :
        this(viewModel, fragment, SEQ_2)

    companion object {
        const val SEQ = 0
        const val SEQ_1 = 1
        const val SEQ_2 = 2
        const val SEQ_3 = 3
        const val SEQ_4 = 4
        const val SEQ_5 = 5
    }

    override fun invoke(value: Any?) {
        when (seq) {
            SEQ -> {
                // A null accounts result is ignored. Users allowed to create cards for others open
                // the card sheet right away; others first fetch the logged-in user's data with the
                // flag set to true.
                val acct = value as CardHolderAccounts?
                if (acct != null) {
                    val sessionContext = viewModel.sessionContext
                    if (sessionContext.checkFunctionAvailabilityByPolicy(
                            PolicyFeature.CARDHOLDER_CREATE_VIRTUAL_CARDS_OTHERS)) {
                        fragment.showCardSheet(fragment.searchText)
                    } else {
                        viewModel.fetchUserData(sessionContext.loggedInUser?.id ?: "", true)
                    }
                }
            }
            SEQ_1 -> {
                val c = value as FragmentVirtualcardsBinding
                // Header priority: non-blank search text wins, then any checked filter, else the
                // all-cards title. For example, a search of two spaces trims to empty, so with one
                // checked filter the header reads cards_selected.
                val headerTxt = if (c.searchEditText.text.toString().trim().length > 0) {
                    viewModel.getStringOrThrow(R.string.search_results)
                } else if (fragment.pendingNotifications.any { it.data?.isChecked == true }) {
                    viewModel.getStringOrThrow(R.string.cards_selected)
                } else {
                    viewModel.getStringOrThrow(R.string.virtual_cards_all)
                }
                c.headerText.text = headerTxt
            }
            SEQ_2 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<VirtualAccount>?
                if (items.isNullOrEmpty()) {
                    // The list holds what the answer holds: no cards of an earlier answer stay.
                    fragment.adapter.apply { virtualCardList = emptyList(); notifyDataSetChanged() }
                    // An empty or null list shows the empty state and refreshes the header through
                    // SEQ_1.
                    fragment.withViewBinding(CardholderVisibilityAction(0, 8, 1))
                    fragment.withViewBinding(VirtualCardsStateAction(viewModel, fragment, SEQ_1))
                } else {
                    fragment.withViewBinding(CardholderVisibilityAction(4, 0, 1))
                    val adapter = fragment.adapter
                    adapter.virtualCardList = items
                    adapter.notifyDataSetChanged()
                }
            }
            SEQ_3 -> viewActions(value)
            SEQ_4 -> viewResponse(value)
            SEQ_5 -> viewToken(value)
            else -> authChange(value)
        }
    }

    private fun viewActions(value: Any?) {
        val d = value as VirtualCardDetails? ?: return
        // The action type is compared by enum constant name. VIEW_DETAILS fetches the cards of the
        // detail's account; any other action fetches the card's user, but only when a user id is
        // present.
        if (viewModel.actionType.name == "VIEW_DETAILS") {
            val acctId = d.virtualCard?.meta?.accountId ?: ""
            viewModel.fetchVirtualCards(acctId)
        } else {
            val uid = d.virtualCard?.data?.userId ?: ""
            if (uid.isNotEmpty()) (fragment.viewModel as VirtualCardViewModel).fetchUserData(uid, false)
        }
    }

    private fun viewResponse(value: Any?) {
        // The incoming user is paired with the card details already held in cardNumberLiveData,
        // and nothing happens without them. Details with no account id open the action sheet
        // directly with an empty AccountResponse; otherwise the account's cards are fetched first.
        val user = value as UserProfileData?
        val stored = viewModel.cardNumberLiveData.value as VirtualCardDetails?
        if (stored != null) {
            val accountId = stored.virtualCard?.meta?.accountId
            if (accountId.isNullOrEmpty()) {
                fragment.showCardActionSheet(stored.virtualCard ?: VirtualAccount(), AccountResponse(), user ?: UserProfileData())
            } else {
                val response = stored.virtualCard
                if (response != null) {
                    viewModel.fetchVirtualCards(response.meta.accountId)
                }
            }
        }
    }

    private fun viewToken(value: Any?) {
        // The passed value is not read; the sheet uses whatever profile userProfileLiveData holds
        // at that moment.
        val stored = viewModel.userProfileLiveData.value as UserProfileData?
        if (stored != null) {
            fragment.showCardSheet(fragment.searchText, userProfile = stored)
        }
    }

    private fun authChange(value: Any?) {
        // The account response is combined with the stored card details and the profile in
        // statusLiveData, with empty objects standing in for missing parts, so the action sheet
        // opens whenever details exist.
        val resp = value as AccountResponse?
        val details = viewModel.cardNumberLiveData.value as VirtualCardDetails?
        if (details != null) {
            val status = (fragment.viewModel as VirtualCardViewModel).statusLiveData.value as UserProfileData?
            fragment.showCardActionSheet(details.virtualCard ?: VirtualAccount(), resp ?: AccountResponse(), status ?: UserProfileData())
        }
    }
}
