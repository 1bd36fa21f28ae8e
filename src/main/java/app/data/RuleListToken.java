/*
 * Gson type token for deserializing a JSON array into List<Rule>.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.Rule;

import java.util.List;

class RuleListToken extends TypeToken<List<Rule>> {
    public RuleListToken() {}
}
