/*
 * Routes clicks for CardholderFragment by kind: 0 starts CreateCardHolderActivity from the
 * fragment's activity, and every other kind opens a ContentBottomSheet built with 1 and a
 * CardholderLambda of kind 12, shown from the fragment.
 */
package app.cardholder.actions

import android.content.Intent
import android.view.View
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment
import com.renlavex.ui.dashboard.home.cardholders.createcardholder.CreateCardHolderActivity

class CardholderClickListener(
    val fragment: CardholderFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The Intent carries no extras, so nothing about the list is passed along.
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        CreateCardHolderActivity::class.java
                    )
                )
            }

            else -> {
                ContentBottomSheet(
                    1, CardholderLambda(
                        fragment,
                        12
                    )
                ).showFromFragment(fragment, null)
            }
        }
    }
}
