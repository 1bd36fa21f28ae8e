/*
 * Supplies Gson with the full generic type for AccountResponse parsing.
 */
package app.creditlimit.edit

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.AccountResponse

class AccountResponseTypeToken : TypeToken<AccountResponse>()
