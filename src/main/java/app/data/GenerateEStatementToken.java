/*
 * Gson type token whose getType() yields GenerateEStatementResponse for fromJson.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.GenerateEStatementResponse;

class GenerateEStatementToken extends TypeToken<GenerateEStatementResponse> {
    public GenerateEStatementToken() {}
}
