/*
 * Shared empty arrays for new maps, plus the binary search that keeps their hashes ordered.
 */
package app.collections

@JvmField
val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

@JvmField
val EMPTY_INTS = IntArray(0)

/**
 * Searches only the first `size` elements and returns a matching index or the complement of the
 * insertion point.
 */
fun binarySearch(array: IntArray, size: Int, value: Int): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val midVal = array[mid]
        when {
            midVal < value -> lo = mid + 1
            midVal > value -> hi = mid - 1
            else -> return mid
        }
    }
    return lo.inv()
}
