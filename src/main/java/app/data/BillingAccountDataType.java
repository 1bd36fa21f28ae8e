package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.BillingAccountData;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of BillingAccountData.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into BillingAccountData objects.
 */
class BillingAccountDataType extends TypeToken<BillingAccountData> {
    /**
     * No fields, so any two instances are interchangeable; each getType() call describes the same
     * BillingAccountData type.
     */
    public BillingAccountDataType() {}
}
