/*
 * Handles taps on the lock and close rows of a virtual card's bottom-sheet menu. Kind 0 opens a
 * confirmation dialog titled unlock or lock to match the card's current status, and any other kind
 * opens a close-card action dialog. Both branches hand the owning fragment, account and list
 * position to the dialog callbacks, then dismiss the sheet.
 */
package app.cardholder.actions

import android.view.View
import app.keys.AppUtils
import app.ui.actions.CallbackLambda
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.CardStatusType
import com.evravex.renlavex.R
import com.evravex.renlavex.data.VirtualAccount
import app.cardholder.actions.CardFilterDialogAction as VirtualCardsFragmentCallback

/**
 * Click listener for the lock/unlock (kind 0) and close (kind 1) rows of the virtual card menu:
 * asks for confirmation, then dismisses the sheet.
 */
class CardLockClickListener(
    val owner: VirtualCardFragment,
    val account: VirtualAccount,
    val position: Int,
    val sheet: ContentBottomSheet,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The comparison is case-sensitive (ignoreCase false). A status equal to
                // LOCKED.status gives the unlock title, and every other status, closed included,
                // gives the lock title.
                val status = if (account.data.cardStatus.equals(CardStatusType.LOCKED.status, false))
                    owner.getString(R.string.unlock_card) else owner.getString(R.string.lock_card)
                // A detached fragment has a null context, so no dialog appears, yet the sheet
                // below is still dismissed.
                owner.context?.let { ctx ->
                    AppUtils.showConfirmDialog(ctx, status, "",
                        owner.getString(R.string.yes), owner.getString(R.string.go_back),
                        CallbackLambda(account, 15, owner),
                        VirtualCardDialogAction(account, owner, position))
                }
                sheet.dismiss()
            }
            else -> {
                owner.context?.let { ctx ->
                    AppUtils.showActionDialog(
                        ctx, R.string.close_card, null, R.string.close_card_content,
                        R.string.no_text, null,
                        VirtualCardDialogAction(owner, account, position),
                        VirtualCardsFragmentCallback(owner, 0),
                        VirtualCardsBindingAction(owner, 0),
                        { CardholderActions.HIDE_VIEW(it) },
                        18)
                }
                // Dismissal runs whether or not the close dialog was shown.
                sheet.dismiss()
            }
        }
    }
}
