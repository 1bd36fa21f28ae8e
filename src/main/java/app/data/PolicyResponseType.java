package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.PolicyResponse;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of PolicyResponse.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into PolicyResponse objects.
 */
class PolicyResponseType extends TypeToken<PolicyResponse> {
    /**
     * The TypeToken base reads PolicyResponse from this subclass's declared superclass, so the
     * instance needs no fields or arguments.
     */
    public PolicyResponseType() {}
}
