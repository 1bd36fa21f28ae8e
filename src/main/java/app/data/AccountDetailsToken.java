/*
 * Gson type token whose getType() yields AccountResponse for fromJson calls.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.AccountResponse;

class AccountDetailsToken extends TypeToken<AccountResponse> {
    public AccountDetailsToken() {}
}
