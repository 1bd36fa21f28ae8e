/*
 * Gson type token for List<AccountStatement>; StubApiClient.fetchTransactions parses its asset
 * array with it.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.AccountStatement;

import java.util.List;

class AccountStatementListToken extends TypeToken<List<AccountStatement>> {
    public AccountStatementListToken() {}
}
