/*
 * Handles taps on the view-details, update and transactions rows of the virtual card menu. Kinds 0
 * and 1 set the view model's current action and then ask it to fetch the card's details. The
 * default kind opens the transactions screen with the account in a bundle and pushes a back-button
 * entry built from the sheet. Every branch dismisses the sheet.
 */
package app.cardholder.actions

import android.os.Bundle
import android.view.View
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.VirtualAccount
import app.backbutton.BackButtonManager
import app.limits.SheetButtonLambda
import actions.CardViewMode as Constants

/**
 * Click listener for the virtual card menu rows.
 * Kinds: 0 = view details, 1 = update, 2 = view transactions.
 */
class CardholderMenuClickListener(
    val owner: VirtualCardFragment,
    val account: VirtualAccount,
    val sheet: ContentBottomSheet,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Fixes kind to 2, which selects the transactions branch.
     */
    constructor(sheet: ContentBottomSheet, owner: VirtualCardFragment, account: VirtualAccount) :
        this(owner, account, sheet, 2)

    override fun onClick(v: View?) {
        when (kind) {
            // currentAction is set before the fetch starts, and a null card id is sent as an empty
            // string.
            0 -> {
                (owner.viewModel as VirtualCardViewModel).currentAction = Constants.VIEW_DETAILS
                (owner.viewModel as VirtualCardViewModel).fetchVirtualCardDetails(account.data.id ?: "")
                sheet.dismiss()
            }
            1 -> {
                (owner.viewModel as VirtualCardViewModel).currentAction = Constants.UPDATE
                (owner.viewModel as VirtualCardViewModel).fetchVirtualCardDetails(account.data.id ?: "")
                sheet.dismiss()
            }
            else -> {
                // Unlike the other branches, this one dismisses the sheet before navigating.
                sheet.dismiss()
                val bundle = Bundle()
                bundle.putParcelable("virtual_account", account)
                // With no NavController the navigation is skipped, but the back-button entry below
                // is still added.
                owner.navController?.navigate(R.id.navigate_virtual_card_transactions, bundle)
                BackButtonManager.addBackButton(DashboardActivity_New.backActionStack, SheetButtonLambda(sheet, 8), null, null, 6)
            }
        }
    }
}
