/*
 * Handles two callbacks of the card filter dialog, picked by seq. 0 styles the dialog's done
 * button and makes it dismiss the dialog. Any other value stores the chosen filters and search
 * query on the fragment and then reloads its cards.
 */
package app.cardholder.actions

import android.app.Dialog
import android.graphics.Typeface
import app.cards.ui.DismissDialogClickListener
import com.renlavex.clearspendviews.RenlaVexTextView
import com.evravex.renlavex.R
import com.evravex.renlavex.data.VirtualCardFilterItem

class CardFilterDialogAction(
    private val fragment: VirtualCardFragment,
    private val seq: Int
): Function2<Any, Any, Unit> {
    /**
     * Both arguments are cast according to seq, so a caller must pass the types that branch
     * expects or a ClassCastException is thrown.
     */
    override fun invoke(first: Any, second: Any) {
        when (seq) {
            0 -> {
                val dialog = first as Dialog
                val btnDone = second as RenlaVexTextView
                btnDone.setTextColor(fragment.resources.getColor(R.color.orange, null))
                btnDone.setTypeface(null, Typeface.BOLD)
                btnDone.setOnClickListener(DismissDialogClickListener(dialog, 6))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val selectedList = first as java.util.ArrayList<VirtualCardFilterItem>
                val query = second as String
                fragment.pendingNotifications = selectedList
                fragment.filterQuery = query
                fragment.reloadCards()
            }
        }
    }
}
