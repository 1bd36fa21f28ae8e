package app.dashboard.handlers

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.AccountResponse

/**
 * Gson type token for a list of [AccountResponse].
 */
@JvmSuppressWildcards class AccountResponseListToken : TypeToken<java.util.ArrayList<AccountResponse>>() {}
