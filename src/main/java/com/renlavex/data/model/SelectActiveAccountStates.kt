/*
 * Holds the selected account, which defaults to a new AccountResponse.
 */
package com.renlavex.data.model

import com.evravex.renlavex.data.AccountResponse

data class SelectActiveAccountStates(
    val selectedAccount: AccountResponse = AccountResponse(),
)
