/*
 * Maps a card status string to the visibility of the manage-card header, footer, transaction list
 * and amount, and to the view model's isClosing and isRequestPending flags. A CLOSED card hides
 * everything but the header and sets isClosing. LOST_STOLEN sets isRequestPending, and any other
 * status shows the normal layout with both flags cleared.
 */
package app.cards.ui

import android.view.View
import com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.evravex.renlavex.data.CardDerivedStatusCode
import com.evravex.renlavex.databinding.FragmentManageCardNewBinding

class CardStatusVisibilityUpdater(
    private val status: String?,
    private val fragment: ManageCardFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
         val it_ = p1 as FragmentManageCardNewBinding
        // The status is parsed here and again for the LOST_STOLEN check, so both checks see the
        // same input.
        if (CardDerivedStatusCode.parse(status) == CardDerivedStatusCode.CLOSED) {
            it_.cardFooterLayout.setVisibility(View.GONE)
            it_.cardHeaderLayout.setVisibility(View.VISIBLE)
            it_.transactionList.setVisibility(View.GONE)
            it_.amountText.setVisibility(View.GONE)
            (fragment.viewModel as ManageCardViewModel).isClosing = true
            (fragment.viewModel as ManageCardViewModel).isRequestPending = false
        } else if (CardDerivedStatusCode.parse(status) === CardDerivedStatusCode.LOST_STOLEN) {
            // The footer's visibility is not set in this branch, so it keeps whatever it had
            // before.
            it_.amountText.setVisibility(View.VISIBLE)
            it_.cardHeaderLayout.setVisibility(View.GONE)
            it_.transactionList.setVisibility(View.VISIBLE)
            (fragment.viewModel as ManageCardViewModel).isRequestPending = true
            (fragment.viewModel as ManageCardViewModel).isClosing = false
        } else {
            // Any other status, including one that parses to neither code, resets the screen to
            // its open-card layout.
            it_.cardFooterLayout.setVisibility(View.VISIBLE)
            it_.cardHeaderLayout.setVisibility(View.GONE)
            it_.transactionList.setVisibility(View.VISIBLE)
            it_.amountText.setVisibility(View.GONE)
            (fragment.viewModel as ManageCardViewModel).isRequestPending = false
            (fragment.viewModel as ManageCardViewModel).isClosing = false
        }
    }
}
