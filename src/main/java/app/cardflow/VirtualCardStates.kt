package app.cardflow

import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.UserProfileData

/**
 * Form values; credit limit and time-to-live date stay as raw strings.
 */
data class VirtualCardStates(
    val amount: String,
    val virtualCardHolderName: String,
    val description: String,
    val timeToLiveDate: String,
    val fundingAccount: AccountResponse,
    val userData: UserProfileData
) {
    /** The form's values as one selection (what a save records). */
    val selection get() = this
}
