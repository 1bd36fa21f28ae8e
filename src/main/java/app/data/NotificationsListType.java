package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.NotificationsList;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of NotificationsList.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into NotificationsList objects.
 */
class NotificationsListType extends TypeToken<NotificationsList> {
    /**
     * JsonResponseParser kind 1 parses with this only after the currency symbols in the text have
     * been normalised.
     */
    public NotificationsListType() {}
}
