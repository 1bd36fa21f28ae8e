package app.data;

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardCRDetails;
import com.google.gson.reflect.TypeToken;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of VirtualCardCRDetails.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into VirtualCardCRDetails objects.
 */
class VirtualCardCRDetailsType extends TypeToken<VirtualCardCRDetails> {
    /**
     * TypeToken rejects a subclass without a type argument at construction, so
     * VirtualCardCRDetails must stay in the extends clause.
     */
    public VirtualCardCRDetailsType() {}
}
