package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.FraudAlertDetails;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of FraudAlertDetails.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into FraudAlertDetails objects.
 */
class FraudAlertDetailsType extends TypeToken<FraudAlertDetails> {
    /**
     * The type argument is read from the subclass declaration, which is why FraudAlertDetails must
     * stay written in the extends clause.
     */
    public FraudAlertDetailsType() {}
}
