/*
 * Gson type token for Group; StubApiClient.fetchRootGroup parses its asset with it.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.Group;

class GroupToken extends TypeToken<Group> {
    public GroupToken() {}
}
