/*
 * Gson type token whose getType() returns AccountResponse for deserialization.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.AccountResponse;

class AccountSummaryToken extends TypeToken<AccountResponse> {
    public AccountSummaryToken() {}
}
