/*
 * Gson type token whose getType() yields PayersResponse for fromJson.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.PayersResponse;

class PayersToken extends TypeToken<PayersResponse> {
    public PayersToken() {}
}
