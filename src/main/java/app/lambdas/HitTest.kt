/*
 * Pointer-change helpers for press edges, bounds tests and movement, reading sizes and slops
 * packed into a Long. A size keeps the width in the high 32 bits and the height in the low 32 bits
 * as integers, and a slop keeps two float bit patterns the same way.
 */
package app.lambdas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.PointerIcon

val defaultState = PointerIcon(1000)

private val unusedState1007 = PointerIcon(1007)
private val unusedState1008 = PointerIcon(1008)
private val unusedState1002 = PointerIcon(1002)

fun PointerInputChange.isPressStart(): Boolean = !previousPressed && pressed
fun PointerInputChange.isPressEnd(): Boolean = previousPressed && !pressed
/**
 * Edges count as inside: for size (100 shl 32) or 50, x may range from 0 to 100 and y from 0 to
 * 50.
 */
fun PointerInputChange.isOutOfBounds(size: Long): Boolean {
    val isOutOfBounds =
        position.x < 0f ||
                position.x > (size shr 32).toInt() ||
                position.y < 0f ||
                position.y > (size and 0xffffffffL).toInt()
    return isOutOfBounds
}

fun PointerInputChange.isOutOfSlop(size: Long, slop: Long): Boolean {
    // Only touch pointers get the slop margin; other pointer types use the exact bounds.
    if (type != PointerType.Touch) {
        return isOutOfBounds(size)
    }
    val isOutOfBounds =
        position.x < -Float.fromBits(slop.shr(32).toInt()) ||
                position.x > Float.fromBits(slop.shr(32).toInt()) + (size shr 32).toInt() ||
                position.y < -Float.fromBits((slop and 0xffffffffL).toInt()) ||
                position.y > Float.fromBits((slop and 0xffffffffL).toInt()) + (size and 0xffffffffL).toInt()
    return isOutOfBounds
}

fun PointerInputChange.getPositionOrDefault(
    includeItemCenter: Boolean
): Offset {
    // Returns the movement since the previous event, not a position; it is zero when the change is
    // already consumed, unless includeItemCenter is true.
    var offset = position - previousPosition
    if (!includeItemCenter && isConsumed) {
        offset = Offset.Zero
    }
    return offset
}
