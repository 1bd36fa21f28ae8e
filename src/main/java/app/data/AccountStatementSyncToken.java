/*
 * Gson type token that carries List<AccountStatement> past erasure for fromJson.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.AccountStatement;

import java.util.List;

class AccountStatementSyncToken extends TypeToken<List<AccountStatement>> {
    public AccountStatementSyncToken() {}
}
