/*
 * Loads the given account's card details into the statements screen's card view. Case 0 also shows
 * that view, and for a cardholder with more than one account it runs FragmentBindingAction case 0,
 * which adds a progress indicator, the right caret and a click listener. Any other id only reloads
 * the details and leaves visibility alone.
 */
package app.statements

import com.renlavex.ui.dashboard.home.statements.StatementAndDocumentsFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.databinding.FragmentStatementsAndDocumentsBinding
import app.binding.withViewBinding

class CardDetailsBindingAction(
    private val obj: AccountResponse,
    private val fragment: StatementAndDocumentsFragment,
    private val switchingId: Int
) : (Any?) -> Any? {
    override fun invoke(viewBinding: Any?): Any? {
        when (switchingId) {
            0 -> {
                viewBinding as FragmentStatementsAndDocumentsBinding
                viewBinding.cardDetailInfo.loadCardDetails(
                    obj,
                    fragment.sfUtils,
                    fragment.sessionContext,
                    fragment.networkService,
                    false
                )
                // With a single account, the caret and click handling from FragmentBindingAction
                // case 0 are not added.
                if (fragment.sessionContext.isCardholder && !fragment.sessionContext.loggedInUsersAccounts.isEmpty() && fragment.sessionContext.loggedInUsersAccounts.size > 1) {
                    fragment.withViewBinding(FragmentBindingAction(fragment, 0))
                }
                // 0 is View.VISIBLE, so the card view is shown only after its details have been
                // loaded.
                viewBinding.cardDetailInfo.visibility = 0
            }

            else -> {
                viewBinding as FragmentStatementsAndDocumentsBinding
                viewBinding.cardDetailInfo.loadCardDetails(
                    obj,
                    fragment.sfUtils,
                    fragment.sessionContext,
                    fragment.networkService,
                    false
                )
            }
        }
        return kotlin.Unit
    }
}
