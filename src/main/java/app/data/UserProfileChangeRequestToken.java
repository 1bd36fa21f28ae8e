/*
 * Gson type token for deserializing JSON into UserProfileChangeRequestData.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.UserProfileChangeRequestData;

class UserProfileChangeRequestToken extends TypeToken<UserProfileChangeRequestData> {
    public UserProfileChangeRequestToken() {}
}
