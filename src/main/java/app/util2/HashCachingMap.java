/*
 * A cached value of 0 means not yet computed, so a map whose real hash code is 0 recomputes it on
 * each call.
 */
package app.util2;

/**
 * Array map that caches its hash code; every mutation clears the cached value.
 */
public final class HashCachingMap extends s.e {
    public int cachedHash;

    public HashCachingMap(int capacity) {
        super(capacity);
    }

    @Override
    public void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    /**
     * Each of i, j, k and put zeroes the cache before delegating, so the next hashCode call
     * recomputes from the changed contents.
     */
    @Override
    public void i(s.e map) {
        cachedHash = 0;
        super.i(map);
    }

    @Override
    public Object j(int index) {
        cachedHash = 0;
        return super.j(index);
    }

    @Override
    public Object k(int index, Object value) {
        cachedHash = 0;
        return super.k(index, value);
    }

    @Override
    public Object put(Object key, Object value) {
        cachedHash = 0;
        return super.put(key, value);
    }
}
