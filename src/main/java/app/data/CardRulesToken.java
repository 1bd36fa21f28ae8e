package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.CardRules;

/**
 * Gson type token for CardRules, a plain non-generic target type.
 */
class CardRulesToken extends TypeToken<CardRules> {
    public CardRulesToken() {}
}
