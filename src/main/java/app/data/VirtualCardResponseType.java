package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.VirtualCardResponse;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of VirtualCardResponse.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into VirtualCardResponse objects.
 */
class VirtualCardResponseType extends TypeToken<VirtualCardResponse> {
    /**
     * No fields; the VirtualCardResponse type comes from the subclass declaration, so instances
     * are interchangeable.
     */
    public VirtualCardResponseType() {}
}
