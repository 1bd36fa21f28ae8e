/*
 * Gson type token for List<AccountStatement>; CachingResponseCallback parses received statement
 * arrays with it.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.AccountStatement;

import java.util.List;

class AccountStatementCacheToken extends TypeToken<List<AccountStatement>> {
    public AccountStatementCacheToken() {}
}
