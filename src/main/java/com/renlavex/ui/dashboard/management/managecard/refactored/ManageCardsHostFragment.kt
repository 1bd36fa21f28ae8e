/*
 * Hosts the card-management screen. It reads the account and a user id from its arguments, clears
 * the session's virtual-card-count flag, then hands two title strings to CardScreenAction and runs
 * SwitchLambda, both through withViewBinding.
 */
package com.renlavex.ui.dashboard.management.managecard.refactored

import app.dashboard.actions.CardScreenAction
import app.dashboard.actions.SwitchLambda
import android.os.Bundle
import android.view.View
import com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.ManageCardsHostFragmentBinding

class ManageCardsHostFragment : BaseViewModelFragment<ManageCardViewModel, ManageCardsHostFragmentBinding>() {

    var account: AccountResponse? = null
    var userIdToBeUsed: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Either argument may be absent, leaving its field null.
        account = arguments?.getSerializable("account") as AccountResponse?
        userIdToBeUsed = arguments?.getString("UserIdToBeUsed")
        sessionContext.isFromVirtualCardCount = false

        val fragments = listOf(
            getString(R.string.manage_cards),
            getString(R.string.cards_on_mobile_wallets)
        )
        // Titles keep this order: manage cards first, mobile wallets second.
        withViewBinding(CardScreenAction(this@ManageCardsHostFragment, 28, fragments))

        withViewBinding(SwitchLambda(13, this))
    }
}
