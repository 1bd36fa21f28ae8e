/*
 * Captures a view's size, screen position, visible rectangle and scroll offset once at
 * construction, then derives how much of the view is clipped before and after its visible part.
 * Two snapshots are equal when their scroll offset and leading clip match, so comparing snapshots
 * taken at different times shows whether the view scrolled or moved within its clip. A null view
 * leaves every value at zero.
 */
package app.text

import android.graphics.Point
import android.graphics.Rect
import android.util.Size
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dynamicloader.findActivity
import dynamicloader.screenSize
import java.lang.ref.WeakReference

class ViewSnapshot(val view: View?) {

    private var size: Size = Size(0, 0)
    var location: Point = Point()
    var visibleRect: Rect = Rect()
    private var scrollOffset: Point = Point()
    private var viewRef: WeakReference<View?> = WeakReference(null)

    val offset: Size
        get() {
            // Leading clip: location (0, 100) with a visible rect top of 150 gives offset (0, 50).
            return visibleRect.run { Size(left - location.x, top - location.y) }
        }

    val remainingSize: Size
        get() {
            // Trailing clip: a 200x400 view showing 200x250 after offset (0, 50) leaves (0, 100)
            // hidden past the bottom.
            return Size(
                size.width - (Size(
                    visibleRect.width(),
                    visibleRect.height()
                ).width) - offset.width,
                size.height - (Size(
                    visibleRect.width(),
                    visibleRect.height()
                ).height) - offset.height,
            )
        }

    fun differsFrom(other: ViewSnapshot): Boolean {
        return scrollOffset != other.scrollOffset || offset != other.offset
    }

    fun isOnScreen(): Boolean {
        if (visibleRect.isEmpty) return false

        val v = view?.context?.findActivity()?.screenSize()
        // Intersect alters only the new screen rect, not visibleRect; a missing activity or screen
        // size gives false.
        return v?.run { Rect(0, 0, width, height).intersect(visibleRect) } ?: false
    }

    init {
        view?.run {
            size = Size(width, height)
            location = IntArray(2).apply { getLocationOnScreen(this) }.run { Point(this[0], this[1]) }
            visibleRect = Rect().apply { getGlobalVisibleRect(this) }
            scrollOffset = when (this) {
                is RecyclerView -> Point(computeHorizontalScrollOffset(), computeVerticalScrollOffset())
                else -> Point(scrollX, scrollY)
            }
            viewRef = WeakReference(this)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ViewSnapshot) return false
        return !differsFrom(other)
    }

    override fun toString(): String = with(StringBuilder()) {
        // A remaining size of zero or less means that edge of the view is fully shown.
        val sizeAtEnd = with(remainingSize) { (width <= 0) to (height <= 0) }
        append(String.format("View %s @ %s + %s:", viewRef.get()?.id, location, visibleRect)).append('\n')
        append(String.format("Visible: %s of %s", Size(
            visibleRect.width(),
            visibleRect.height()
        ), remainingSize)).append('\n')
        append("OnScreen: ${isOnScreen()}").append('\n')
        append("At end (H = ${sizeAtEnd.first}, V = ${sizeAtEnd.second})").append('\n')
        toString()
    }

}
