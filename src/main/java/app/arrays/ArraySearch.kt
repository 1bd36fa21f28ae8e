package app.arrays

/**
 * Binary searches over the first `size` elements of sorted arrays.
 * Each returns the index of the key, or the inverted insertion point if the key is absent.
 */
object ArraySearch {

    @JvmField
    val emptyObjectArray = arrayOfNulls<Any>(0)
    @JvmField
    val emptyIntArray = IntArray(0)


    @JvmStatic
    fun binarySearchInt(array: IntArray, size: Int, key: Int): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // Infix ushr binds looser than +, so this is (lo + hi) ushr 1; the unsigned shift
            // keeps mid non-negative even when lo + hi overflows Int.
            val mid = lo + hi ushr 1
            val v = array[mid].compareTo(key)
            if (v < 0) {
                lo = mid + 1
            } else {
                // Neither smaller nor larger means this element equals the key.
                if (v <= 0) {
                    return mid
                }
                hi = mid - 1
            }
        }
        // Encodes an absent key as -(insertion point) - 1: lo = 2 gives -3, and size 0 gives -1.
        return lo.inv()
    }

    @JvmStatic
    fun binarySearchLong(array: LongArray, size: Int, key: Long): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = lo + hi ushr 1
            val v = array[mid].compareTo(key)
            if (v < 0) {
                lo = mid + 1
            } else {
                if (v <= 0) {
                    return mid
                }
                hi = mid - 1
            }
        }
        return lo.inv()
    }

}
