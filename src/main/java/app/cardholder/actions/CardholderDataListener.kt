/*
 * Handles successful Volley responses for two view models, chosen by kind: 0 turns
 * CardHolderAccounts into card rows for CardholderViewModel, and any other kind takes a
 * VirtualCardResponse for VirtualCardViewModel. The version of the request is compared with the
 * one the model last stored to decide whether the new items extend or replace the list, and the
 * model then stores it.
 */
package app.cardholder.actions

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.CardholderViewModel
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel
import com.evravex.renlavex.data.CardHolderAccounts
import com.evravex.renlavex.data.CardHolderCards
import com.evravex.renlavex.data.VirtualCardResponse

class CardholderDataListener(
    val model: BindingViewModel,
    val version: Int,
    val kind: Int
) : Response.Listener<Any> {
    override fun onResponse(data: Any) {
        when (kind) {
            0 -> {
                data as CardHolderAccounts
                model as CardholderViewModel
                // Each account gets one extra CardHolderCards row from its own last four digits
                // and formatted balance, flagged when the balance is below zero, so -12.5 gives
                // true and 0.0 gives false.
                data.accounts?.forEach { account ->
                    account.cardList.add(
                        CardHolderCards(
                            account.lastFour,
                            model.uiUtils.formatAmount(account.balanceAmount),
                            account.balanceAmount < 0.0
                        )
                    )
                }
                // A later page is appended to the current list; otherwise the list is replaced
                model.accountsLiveData.value = if (version > model.selectedIndex) {
                    val accounts = model.accountsLiveData.value ?: emptyList()
                    accounts + (data.accounts ?: emptyList())
                } else {
                    data.accounts
                }
                // Stored after the update so the next response is compared with this page; after
                // version 2, another version 2 replaces the list instead of appending.
                model.selectedIndex = version

                BindingViewModel.trace("CardHVM.getListOfAccounts")
            }

            else -> {
                data as VirtualCardResponse
                model as VirtualCardViewModel
                model.cardDetailsLiveData.value = if (version > model.selectedPosition) {
                    val cardList = model.cardDetailsLiveData.value ?: emptyList()
                    cardList + (data.virtualCard ?: emptyList())
                } else {
                    data.virtualCard
                }
                model.selectedPosition = version

                BindingViewModel.trace("VirtualCardViewModel.getVirtualCard")
            }
        }
    }
}
