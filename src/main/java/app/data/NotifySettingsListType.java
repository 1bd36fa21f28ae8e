package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.NotifySettings;

import java.util.List;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of List&lt;NotifySettings&gt;.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into List&lt;NotifySettings&gt; objects.
 */
class NotifySettingsListType extends TypeToken<List<NotifySettings>> {
    /**
     * JsonResponseParser kind 2 uses this so Gson yields a List of NotifySettings, not of maps.
     */
    public NotifySettingsListType() {}
}
