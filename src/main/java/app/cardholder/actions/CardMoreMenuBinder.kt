/*
 * Fills the shared more-menu sheet for one virtual card: it hides the navigation list, shows the
 * virtual-card list, titles the lock row from the card status and decides whether the close row is
 * visible. Each row then gets a click listener built from the same fragment, account and sheet, so
 * the row handlers can dismiss this sheet themselves.
 */
package app.cardholder.actions

import androidx.core.view.isVisible
import app.phone.PolicyFeature
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.CardStatusType
import com.evravex.renlavex.R
import com.evravex.renlavex.data.VirtualAccount
import com.evravex.renlavex.databinding.LayoutCardholderMoreMenuBinding

/**
 * Binds the virtual card more menu: shows the virtual card rows, labels the lock row by the
 * card status, shows the close row only when the policies allow it and wires the row clicks.
 */
class CardMoreMenuBinder(
    val account: VirtualAccount,
    val owner: VirtualCardFragment,
    val position: Int,
) : (ContentBottomSheet, LayoutCardholderMoreMenuBinding) -> Unit {

    override fun invoke(sheet: ContentBottomSheet, bind: LayoutCardholderMoreMenuBinding) {
        // The layout holds two menus, and only the virtual-card one is shown here.
        bind.navmenuMoreList.isVisible = false
        bind.virtualCardMoreList.isVisible = true

        val tvLock = bind.tvVcLockCard
        tvLock.text = sheet.getString(if (account.data.cardStatus.equals(CardStatusType.LOCKED.status, false))
            R.string.unlock_card
        else
            R.string.lock_card)

        // A closed card never shows the close row. Otherwise the row shows when the user may edit
        // other users' virtual cards, or when the card's userId equals the logged-in user's id and
        // the user may edit virtual cards. Because && binds tighter than ||, the ownership test
        // pairs only with the second policy.
        bind.virtualCardCloseList.isVisible = account.data.cardStatus != CardStatusType.CLOSED.status &&
                (owner.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.EDIT_CONSTANTS_VIRTUAL_CARDS_OTHERS) ||
                        account.data.userId == owner.sessionContext.loggedInUser?.id &&
                        owner.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.EDIT_CONSTANTS_VIRTUAL_CARDS))

        bind.tvVcViewVirtualCard.setOnClickListener(CardholderMenuClickListener(owner, account, sheet, 0))
        bind.tvVcUpdateCard.setOnClickListener(CardholderMenuClickListener(owner, account, sheet, 1))
        // Kinds 0 and 1 select the lock and close branches of CardLockClickListener.
        bind.tvVcLockCard.setOnClickListener(CardLockClickListener(owner, account, position, sheet, 0))
        bind.tvVcCloseCard.setOnClickListener(CardLockClickListener(owner, account, position, sheet, 1))
        // The three-argument constructor always selects kind 2, the transactions branch.
        bind.tvVcviewTransaction.setOnClickListener(CardholderMenuClickListener(sheet, owner, account))
    }
}
