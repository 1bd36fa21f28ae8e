/*
 * Form event carrying the newly selected funding account response.
 */
package app.changes

import com.evravex.renlavex.data.AccountResponse

data class FundingAccountChanged(val account: AccountResponse) : FormEvent()
