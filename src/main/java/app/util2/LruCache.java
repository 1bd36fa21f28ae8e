/*
 * Keeps values in an access-ordered LinkedHashMap and charges each one the size from sizeOf
 * against maxSize. After each put that stores a value, trimToSize drops least recently used
 * entries until the total fits, calling onEntryEvicted for each. With the default size of 1 per
 * value, maxSize is an entry count.
 */
package app.util2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    public final LinkedHashMap<Object, CacheEntry> map;
    public final long maxSize;
    public long currentSize;

    public LruCache(long size) {
        // The true argument orders iteration by access, so get moves a key to the end and the head
        // is the least recently used entry.
        map = new LinkedHashMap<>(100, 0.75f, true);
        maxSize = size;
    }

    public final synchronized Object get(Object key) {
        final CacheEntry entry = map.get(key);
        return entry != null ? entry.value : null;
    }

    public int sizeOf(Object value) {
        return 1;
    }

    public void onEntryEvicted(Object key, Object value) {
        // used by subclasses
    }

    public final synchronized Object put(Object key, Object value) {
        final int size = sizeOf(value);
        final long itemSize = size;

        // An item as large as maxSize or larger is never stored. onEntryEvicted is called for it,
        // any existing entry for the key stays, and null is returned.
        if (itemSize >= maxSize) {
            onEntryEvicted(key, value);
            return null;
        }

        if (value != null) {
            currentSize += itemSize;
        }

        CacheEntry old = map.put(key, value == null ? null : new CacheEntry(size, value));
        if (old != null) {
            currentSize -= old.size;
            if (!old.value.equals(value)) {
                onEntryEvicted(key, old.value);
            }
        }

        // For example, with maxSize 3 and sizes of 1, a fourth distinct key raises the total to 4,
        // and the least recently used key is removed.
        trimToSize(maxSize);
        return old != null ? old.value : null;
    }

    public final synchronized void trimToSize(long maxSize) {
        while (currentSize > maxSize) {
            final Iterator<Map.Entry<Object, CacheEntry>> iterator = map.entrySet().iterator();
            final Map.Entry<Object, CacheEntry> eldest = iterator.next();
            final CacheEntry value = eldest.getValue();
            currentSize -= value.size;
            final Object key = eldest.getKey();
            iterator.remove();
            onEntryEvicted(key, value.value);
        }
    }
}
