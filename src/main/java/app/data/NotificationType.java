package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.Notification;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of Notification.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into Notification objects.
 */
class NotificationType extends TypeToken<Notification> {
    /**
     * ResponseHandler2 kind 0 uses this to parse one Notification after replacing the entities.
     */
    public NotificationType() {}
}
