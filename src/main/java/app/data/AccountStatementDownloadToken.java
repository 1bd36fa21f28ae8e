/*
 * Gson type token yielding List<AccountStatement>, letting fromJson keep the element type.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.AccountStatement;

import java.util.List;

class AccountStatementDownloadToken extends TypeToken<List<AccountStatement>> {
    public AccountStatementDownloadToken() {}
}
