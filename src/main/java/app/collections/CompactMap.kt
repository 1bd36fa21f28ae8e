/*
 * Stores entries in parallel arrays, with `hashes` kept in ascending order so lookups
 * binary-search by hash and then scan neighbours whose hash is equal to find the key. `indexOf`
 * and `indexOfNull` return either a slot or the complement of an insertion point. `set` uses that
 * point to shift later entries right and write the new pair. The null key is stored with hash 0,
 * sharing that run with keys whose `hashCode` is 0. `equals`, `hashCode` and `toString` read only
 * the first `size` slots, so capacity beyond that is ignored.
 */
package app.collections

import java.util.ConcurrentModificationException

/**
 * Array-backed map keeping key hashes sorted in [hashes] and keys and values interleaved in [keyValues].
 */
class CompactMap {
    /**
     * Sorted ascending over indices below `size`; its length is the capacity.
     */
    @JvmField var hashes: IntArray = EMPTY_INTS
    /**
     * Entry i keeps its key at 2i and its value at 2i+1, so the length is twice the capacity.
     */
    @JvmField var keyValues: Array<Any?> = EMPTY_OBJECTS
    @JvmField var size = 0
    /**
     * Replacing an existing key returns the previous value; inserting a new key returns null.
     */
    operator fun set(key: Any?, value: Any?): Any? {
        val osize = size
        val hash: Int
        val index: Int
        if (key == null) {
            hash = 0
            index = indexOfNull()
        } else {
            hash = key.hashCode()
            index = indexOf(hash, key)
        }
        if (index >= 0) {
            val valueIndex = (index shl 1) + 1
            val old = keyValues[valueIndex]
            keyValues[valueIndex] = value
            return old
        }
        // A miss comes back as the complement of the insertion slot, e.g. -4 becomes slot 3.
        val insIndex = index.inv()

        if (osize >= hashes.size) {
            // Capacity goes to 4, then 8, then grows by half, e.g. 8 -> 12 -> 18.
            val n = when {
                osize >= 8 -> osize + (osize shr 1)
                osize >= 4 -> 8
                else -> 4
            }

            hashes = hashes.copyOf(n)
            keyValues = keyValues.copyOf(n shl 1)

            // The size is compared with the snapshot taken before copying, to detect a change made
            // during the copy.
            if (osize != size) throw ConcurrentModificationException()
        }

        // Moves every entry from the slot onward up by one position, both the hash and the
        // key/value pair, to open a gap.
        if (insIndex < osize) {
            hashes.copyInto(
                hashes,
                insIndex + 1,
                insIndex,
                osize
            )

            keyValues.copyInto(
                keyValues,
                (insIndex + 1) shl 1,
                insIndex shl 1,
                size shl 1
            )
        }

        if (osize != size || insIndex >= hashes.size) throw ConcurrentModificationException()

        hashes[insIndex] = hash
        keyValues[insIndex shl 1] = key
        keyValues[(insIndex shl 1) + 1] = value

        size++
        return null
    }

    /**
     * Returns null both for a missing key and for a key mapped to null.
     */
    operator fun get(key: Any?): Any? =
        if (key == null) {
            indexOfNull()
        } else {
            indexOf(key.hashCode(), key)
        }.takeIf { it >= 0 }?.let { keyValues[(it shl 1) + 1] }


    /**
     * Same search as `indexOf` with hash 0, matching only a null key.
     */
    fun indexOfNull(): Int {
        val size = this.size

        if (size == 0) return -1

        var index = binarySearch(hashes, size, 0)

        if (index < 0) return index

        if (keyValues[index shl 1] == null) return index

        var end = index + 1

        while (end < size && hashes[end] == 0) {
            if (keyValues[end shl 1] == null) return end
            end++
        }

        index--

        while (index >= 0 && hashes[index] == 0) {
            if (keyValues[index shl 1] == null) return index
            index--
        }

        return end.inv()
    }

    /**
     * The binary search lands on any slot with this hash, so both directions of the equal-hash run
     * are scanned. Example: with hashes [3,5,5,9] and an absent key of hash 5, slots 1 and 2 miss,
     * the forward scan stops at 9, and the result is the complement of 3. New keys are therefore
     * appended after their run.
     */
    fun indexOf(hash: Int, key: Any): Int {
        val size = this.size

        if (size == 0) return -1

        var index = binarySearch(hashes, size, hash)

        if (index < 0) return index

        if (key == keyValues[index shl 1]) return index

        var end = index + 1

        while (end < size && hashes[end] == hash) {
            if (key == keyValues[end shl 1]) return end
            end++
        }

        index--

        while (index >= 0 && hashes[index] == hash) {
            if (key == keyValues[index shl 1]) return index
            index--
        }

        return end.inv()
    }


    /**
     * Compares with another CompactMap or any Map. A null value counts as equal only if the key is
     * also present on the other side. NullPointerException and ClassCastException from the other
     * map yield false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        try {
            if (other is CompactMap) {
                if (size != other.size) return false

                repeat(size) { i ->
                    val k = keyValues[i shl 1]
                    val v = keyValues[(i shl 1) + 1]
                    val v2 = other[k]

                    if (v == null) {
                        if (v2 != null) return false
                        if ((if (k == null) other.indexOfNull() else other.indexOf(k.hashCode(), k)) < 0) return false
                    } else {
                        if (v != v2) return false
                    }
                }

                return true
            }

            if (other is Map<*, *>) {
                if (size != other.size) return false

                var i = 0
                val size = size

                while (i < size) {
                    val k = keyValues[i shl 1]
                    val v = keyValues[(i shl 1) + 1]
                    val v2 = other[k]

                    if (v == null) {
                        if (v2 != null) return false
                        if (!other.containsKey(k)) return false
                    } else {
                        if (v != v2) return false
                    }

                    i++
                }

                return true
            }
        } catch (e: NullPointerException) {
        } catch (e: ClassCastException) {
        }

        return false
    }


    /**
     * Adds value hash XOR stored key hash for each entry, so the result does not depend on order.
     */
    override fun hashCode(): Int {
        val keyValues = keyValues
        val hashes = hashes
        val s = size
        var result = 0

        var valueIndex = 1

        repeat(s) {
            val v = keyValues[valueIndex]
            val h = hashes[it]
            result += (v?.hashCode() ?: 0) xor h

            valueIndex += 2
        }

        return result
    }


    /**
     * A key or value that is this map itself prints as "(this Map)", which keeps `toString` from
     * recursing forever. The buffer is presized at 28 characters per entry.
     */
    override fun toString(): String = if (size > 0) {
        buildString(size * 28) {
            append('{')

            repeat(size) { i ->
                if (i > 0) {
                    append(", ")
                }

                val k = keyValues[i shl 1]

                if (k !== this@CompactMap) {
                    append(k)
                } else {
                    append("(this Map)")
                }

                append('=')

                val v = keyValues[(i shl 1) + 1]

                if (v !== this@CompactMap) {
                    append(v)
                } else {
                    append("(this Map)")
                }
            }

            append('}')
        }
    } else {
        "{}"
    }
}
