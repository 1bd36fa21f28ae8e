/*
 * Gson type token that names ErrorResponse as the parse target for error bodies.
 */
package app.dashboard.callbacks2;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.ErrorResponse;

class ErrorResponseTypeToken extends TypeToken<ErrorResponse> {
    public ErrorResponseTypeToken() {}
}
