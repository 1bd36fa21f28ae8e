/*
 * Gson type token for AccountResponse; ResponseCallbackRouter kind 1 parses string bodies with it.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.AccountResponse;

class AccountResponseToken extends TypeToken<AccountResponse> {
    public AccountResponseToken() {}
}
