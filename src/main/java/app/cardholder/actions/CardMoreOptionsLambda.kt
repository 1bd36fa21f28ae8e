/*
 * Shows the more-options bottom sheet for one virtual account row, handing ActionLambda the
 * account, host fragment, row position and kind 6.
 */
package app.cardholder.actions

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.VirtualAccount
import app.dashboard.callbacks.ActionLambda

class CardMoreOptionsLambda(private val fragment: VirtualCardFragment) : Function2<Int, VirtualAccount, Unit> {
    override fun invoke(position: Int, item: VirtualAccount) {
        ContentBottomSheet(1, ActionLambda(item, fragment, position, 6))
            .showFromFragment(fragment, "cardholderMoreOption")
    }
}
