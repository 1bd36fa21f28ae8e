/*
 * Forwards a click to the fragment held as the view holder's listener, passing the stored row
 * position.
 */
package app.cards.ui

import android.view.View
import app.welvemex.CardControlViewHolder
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment

class ManageCardClickListener(
    @JvmField val binding: CardControlViewHolder,
    @JvmField val position: Int,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Both branches make the same call, so action never changes the outcome; the cast throws
        // if listener is not a ManageCardFragment.
        when(this.action) {
            0 -> (this.binding.listener as ManageCardFragment).onActionClicked(this.position)
            else -> (this.binding.listener as ManageCardFragment).onActionClicked(this.position)
        }
    }
}
