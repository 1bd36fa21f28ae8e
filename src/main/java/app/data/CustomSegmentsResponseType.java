package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.CustomSegmentsResponse;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of CustomSegmentsResponse.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into CustomSegmentsResponse objects.
 */
class CustomSegmentsResponseType extends TypeToken<CustomSegmentsResponse> {
    /**
     * Stateless; getType() returns CustomSegmentsResponse, the class Gson instantiates when handed
     * this token.
     */
    public CustomSegmentsResponseType() {}
}
