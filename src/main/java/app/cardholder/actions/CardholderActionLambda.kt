/*
 * Two-argument callback for CardholderFragment, branched by kind. Kind 0 takes a list position and
 * an AccountResponse, logs a lock or unlock event and asks for confirmation; any other kind stores
 * a selected filter list and search text on the fragment, refreshes its binding and reloads the
 * cardholders.
 */
package app.cardholder.actions

import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.Payers
import kotlin.jvm.internal.Ref
import com.evravex.renlavex.data.CardHolderFilter
import app.keys.AppUtils

class CardholderActionLambda(
    val fragment: CardholderFragment,
    val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val index = (first as Number).toInt()
                val account = second as AccountResponse
                // Held in a Ref because the confirm action reads the event chosen here
                val locksEvent = Ref.ObjectRef<FirebaseLogEvents.Feature.Cards>()
                locksEvent.element = FirebaseLogEvents.Feature.Cards.LockCard
                // equals with false compares case-sensitively, so only a status of exactly "L"
                // switches the event to UnlockCard and the heading to the unlock text; any other
                // status, lowercase "l" included, keeps LockCard.
                val dialogHeading = if (account.status.equals("L", false)) {
                    locksEvent.element = FirebaseLogEvents.Feature.Cards.UnlockCard
                    fragment.getString(R.string.unlock_card)
                } else {
                    fragment.getString(R.string.lock_card)
                }
                locksEvent.element.invoke("screen")
                // When the fragment has no context, no dialog is shown, though the screen event
                // above has already been logged.
                fragment.context?.let {
                    AppUtils.showConfirmDialog(it,
                    dialogHeading, "", fragment.getString(R.string.cancel_label),
                    fragment.getString(R.string.yes), CardholderDialogAction(account, fragment),
                    CardLockDialogAction(locksEvent, fragment, account, index)
                ) }
            }

            else -> {
                val selectedList = first as List<*>
                val query = second as String
                fragment.cardholders = selectedList as ArrayList<CardHolderFilter>
                fragment.searchQuery = query
                fragment.withViewBinding(CardholderLambda(fragment, 11))
                fragment.loadCardholders(searchQueryaa = CardholderFragment.getSearchQuery(fragment))
            }
        }
    }
}
