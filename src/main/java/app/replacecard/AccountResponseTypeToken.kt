/*
 * Captures the nullable AccountResponse type so Gson can deserialize it generically.
 */
package app.replacecard

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.AccountResponse

class AccountResponseTypeToken: TypeToken<AccountResponse?>() {
}
