package app.dashboard.handlers

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.AccountResponse
import java.util.ArrayList

/**
 * Gson type token for a list of [AccountResponse].
 */
class AccountListTypeToken : TypeToken<ArrayList<AccountResponse>>()
