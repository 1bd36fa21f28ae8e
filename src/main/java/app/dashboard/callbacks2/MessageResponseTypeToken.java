/*
 * Gson type token resolving to ErrorResponse; ApiErrorCallback mode 1 parses with it.
 */
package app.dashboard.callbacks2;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.ErrorResponse;

class MessageResponseTypeToken extends TypeToken<ErrorResponse> {
    public MessageResponseTypeToken() {}
}
