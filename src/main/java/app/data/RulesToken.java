/*
 * Gson type token whose getType() yields Rules for fromJson.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.Rules;

class RulesToken extends TypeToken<Rules> {
    public RulesToken() {}
}
