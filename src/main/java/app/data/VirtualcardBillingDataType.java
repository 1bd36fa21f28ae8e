package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.VirtualcardBillingData;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of VirtualcardBillingData.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into VirtualcardBillingData objects.
 */
class VirtualcardBillingDataType extends TypeToken<VirtualcardBillingData> {
    /**
     * The default kind of JsonResponseParser relies on this to get VirtualcardBillingData back
     * from Gson.
     */
    public VirtualcardBillingDataType() {}
}
