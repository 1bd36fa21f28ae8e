package app.data;

import com.renlavex.ui.dashboard.transactions.enrichement.TransactionEnrichmentMetaConfigResponse;
import com.google.gson.reflect.TypeToken;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of TransactionEnrichmentMetaConfigResponse.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into TransactionEnrichmentMetaConfigResponse objects.
 */
class TransactionEnrichmentMetaConfigResponseType extends TypeToken<TransactionEnrichmentMetaConfigResponse> {
    /**
     * The type argument is captured from this subclass declaration, so getType() yields
     * TransactionEnrichmentMetaConfigResponse with no constructor arguments.
     */
    public TransactionEnrichmentMetaConfigResponseType() {}
}
