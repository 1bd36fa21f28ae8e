/*
 * Gson type token for AuthTxnResponse, used by ResponseCallbackRouter kind 3.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.AuthTxnResponse;

class AuthTxnToken extends TypeToken<AuthTxnResponse> {
    public AuthTxnToken() {}
}
