package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.WalletProvisionConfig;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of WalletProvisionConfig.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into WalletProvisionConfig objects.
 */
class WalletProvisionConfigType extends TypeToken<WalletProvisionConfig> {
    /**
     * ResponseRouter kind 0 calls getType() on a new instance and has Gson build a
     * WalletProvisionConfig from it.
     */
    public WalletProvisionConfigType() {}
}
