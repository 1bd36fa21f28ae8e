/*
 * Gson type token describing List<AccountResponse>, so fromJson can build a typed list.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.AccountResponse;

import java.util.List;

class AccountResponseListToken extends TypeToken<List<AccountResponse>> {
    public AccountResponseListToken() {}
}
