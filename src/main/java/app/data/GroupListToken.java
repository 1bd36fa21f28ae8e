/*
 * Gson type token for deserializing a JSON array into List<Group>.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.Group;

import java.util.List;

class GroupListToken extends TypeToken<List<Group>> {
    public GroupListToken() {}
}
