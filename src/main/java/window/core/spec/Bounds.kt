/*
 * Holds an immutable copy of an Android Rect's four edges, with derived width and height and
 * value-based equality.
 */
package window.core.spec

import android.graphics.Rect

/**
 * Copies the edges at construction, so changing the source Rect afterwards does not affect this
 * object.
 */
class Bounds(rect: Rect) {
    val left: Int = rect.left
    val top: Int = rect.top
    val right: Int = rect.right
    val bottom: Int = rect.bottom

    /**
     * No ordering check is made, so inverted edges give a negative height or width.
     */
    val height: Int
        get() = bottom - top

    val width: Int
        get() = right - left

    /**
     * Returns a new Rect on each call.
     */
    fun toRect(): Rect = Rect(left, top, right, bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals a Bounds.
        if (other?.javaClass != javaClass) return false
        val b = other as Bounds
        return left == b.left && top == b.top && right == b.right && bottom == b.bottom
    }

    /**
     * For edges 1,2,3,4: 31, then 1023, then 31806, and finally 31810.
     */
    override fun hashCode(): Int {
        var i = left * 31
        i = (i + top) * 31
        i = (i + right) * 31
        return i + bottom
    }

    /**
     * For those edges this gives "Bounds { [1,2,3,4] }".
     */
    override fun toString(): String {
        return (Bounds::class.java.simpleName + " { [" + left + ',' + top + ',' + right +
                ',' + bottom) + "] }"
    }
}
