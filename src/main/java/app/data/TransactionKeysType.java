package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.TransactionKeys;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of TransactionKeys.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into TransactionKeys objects.
 */
class TransactionKeysType extends TypeToken<TransactionKeys> {
    /**
     * Carries no state; getType() returns TransactionKeys, read from the extends clause at
     * construction.
     */
    public TransactionKeysType() {}
}
