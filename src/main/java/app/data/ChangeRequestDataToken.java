package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.ChangeRequestData;

/**
 * Gson type token used to deserialize a ChangeRequestData body.
 */
class ChangeRequestDataToken extends TypeToken<ChangeRequestData> {
    public ChangeRequestDataToken() {}
}
