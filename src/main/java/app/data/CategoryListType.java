package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.Category;

import java.util.List;

/**
 * Generic TypeToken subclass used for safe Gson deserialization of List&lt;Category&gt;.
 * <p>
 * Gson needs type information at runtime to deserialize generic types, but those types are
 * normally erased by Java. By subclassing TypeToken, this class preserves the exact generic
 * type so Gson can correctly parse the JSON response into List&lt;Category&gt; objects.
 */
class CategoryListType extends TypeToken<List<Category>> {
    /**
     * The parameterized type makes Gson create Category elements; a raw List would give generic
     * maps.
     */
    public CategoryListType() {}
}
