package app.data;

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardFilterMeta;
import com.google.gson.reflect.TypeToken;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of VirtualCardFilterMeta.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into VirtualCardFilterMeta objects.
 */
class VirtualCardFilterMetaType extends TypeToken<VirtualCardFilterMeta> {
    /**
     * Holds no state, so creating a fresh instance for each parse is harmless; getType() always
     * returns VirtualCardFilterMeta.
     */
    public VirtualCardFilterMetaType() {}
}
