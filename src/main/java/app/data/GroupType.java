package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.Group;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of Group.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into Group objects.
 */
class GroupType extends TypeToken<Group> {
    /**
     * JsonResponseParser kind 0 uses this to have Gson build a Group.
     */
    public GroupType() {}
}
