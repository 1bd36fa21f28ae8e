/*
 * Serves three callers by kind, with each kind casting its argument to a different type. Kind 0
 * writes the account's userId as a string onto a User. Kind 1 and every other kind put the
 * account's last four, prefixed with "...", into a text view of one of two expense bindings.
 */
package app.cards.ui

import app.text.StringUtils
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.FragmentCardHolderSubmittedApprovedExpenseBinding
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding

class CardNumberUpdater(
    private val account: AccountResponse,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                 val p_: User = p1 as User
                 val id_ = account.userId
                 p_.id = id_.toString()

            }
            1 -> {
                 val p_ : FragmentCardHolderSubmittedApprovedExpenseBinding = p1 as FragmentCardHolderSubmittedApprovedExpenseBinding
                val lastFour = account.lastFour
                // A null lastFour sets the text to null instead of showing a prefix alone.
                val sub = if (lastFour != null) StringUtils.addPrefix(lastFour, "...") else null
                p_.thirdTextView.setText(sub)
            }
            else -> {
                 // Every kind other than 0 and 1 lands here, so the argument must be this binding
                 // type.
                 val p_: FragmentExpenseDetailsCardholderBinding = p1 as FragmentExpenseDetailsCardholderBinding
                val lastFour = account.lastFour
                val sub = if (lastFour != null) StringUtils.addPrefix(lastFour, "...") else null
                p_.secondTextView.setText(sub)
            }
        }
    }
}
