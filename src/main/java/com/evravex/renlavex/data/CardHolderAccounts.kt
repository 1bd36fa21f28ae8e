/*
 * Holds an optional list of accounts and a total count that stays -1 until set.
 */
package com.evravex.renlavex.data

class CardHolderAccounts {
    var accounts: List<AccountResponse>? = null
    var totalCount: Int = -1
}
