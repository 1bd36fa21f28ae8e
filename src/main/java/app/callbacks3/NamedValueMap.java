package app.callbacks3;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class NamedValueMap<K, V> {

    public String name;
    /**
     * LinkedHashMap keeps entries in insertion order; name stays null until set.
     */
    public final LinkedHashMap<K, V> values = new LinkedHashMap<>();

    /** The values as the callbacks of each key, as the lifecycle dispatch calls them. */
    @SuppressWarnings("unchecked")
    public Map<K, Function1<Object, Object>> getCallbacks() {
        return (Map<K, Function1<Object, Object>>) (Map<K, ?>) values;
    }

    /** The same map, under the name the listeners that register on it use. */
    @SuppressWarnings("unchecked")
    public Map<K, Object> getListeners() {
        return (Map<K, Object>) (Map<K, ?>) values;
    }
}
