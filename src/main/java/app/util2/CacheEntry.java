/*
 * Pairs a cached value with the size LruCache counted for it.
 */
package app.util2;

public final class CacheEntry {
    public final Object value;
    public final int size;

    public CacheEntry(final int size, final Object value) {
        this.value = value;
        this.size = size;
    }
}
