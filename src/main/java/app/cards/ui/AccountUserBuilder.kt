package app.cards.ui

import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User

/**
 * Fills a User from the card's account: its owner's id and e-mail. Used as User(AccountUserBuilder(account, 0)).
 */
class AccountUserBuilder(private val account: AccountResponse, private val kind: Int) : (User) -> Unit {
    override fun invoke(user: User) {
        user.id = account.userId.toString()
        user.email = account.userEmailId
    }
}
