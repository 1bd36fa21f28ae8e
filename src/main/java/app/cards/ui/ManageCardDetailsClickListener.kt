/*
 * Click handler for the card-management screen, with an id fixed at construction. Ids 0, 1 and 2
 * open the card view. Any other id sets the session's virtual-card-count flag and hands
 * ExpenseFilters(1, 9) to the parent host fragment.
 */
package app.cards.ui

import app.cards.ui.BottomSheetActions as ExpenseFilters
import android.view.View
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardsHostFragment

class ManageCardDetailsClickListener(
    private val fragment: ManageCardFragment,
    private val clickId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickId) {
            0 -> fragment.navigateToCardView()
            1 -> fragment.navigateToCardView()
            2 -> fragment.navigateToCardView()
            else -> {
                fragment.sessionContext.setFromVirtualCardCount(true)
                // The cast throws if the fragment's parent is not a ManageCardsHostFragment.
                val hostFragment = fragment.parentFragment as ManageCardsHostFragment
                hostFragment.withViewBinding(ExpenseFilters(1, 9))
            }
        }
    }
}
