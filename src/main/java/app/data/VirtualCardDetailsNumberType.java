package app.data;

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardDetailsNumber;
import com.google.gson.reflect.TypeToken;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of VirtualCardDetailsNumber.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into VirtualCardDetailsNumber objects.
 */
class VirtualCardDetailsNumberType extends TypeToken<VirtualCardDetailsNumber> {
    /**
     * Stateless; getType() reports VirtualCardDetailsNumber, taken from the extends clause when
     * the instance is constructed.
     */
    public VirtualCardDetailsNumberType() {}
}
