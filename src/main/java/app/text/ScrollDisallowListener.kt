/*
 * On every scroll change, mode 0 walks from a DatePicker up through all its view ancestors and
 * asks each ScrollView, NestedScrollView, RecyclerView or CoordinatorLayout to stop intercepting
 * touches; other modes do nothing in this code.
 */
package app.text

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import android.widget.DatePicker
import kotlin.jvm.internal.Ref

/**
 * Mode 0 walks up the ancestors of a DatePicker. Any other mode requires viewRef to be a
 * MeasurePolicyContext.
 */
class ScrollDisallowListener(
    private val viewRef: ViewGroup,
    private val mode: Int
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        when (mode) {
            // viewRef must be a DatePicker here, or the cast below throws ClassCastException.
            0 -> {
                // Hack: Disallow all known scrolling views touch events.
                (viewRef as DatePicker).apply {
                    var parent: View?
                    val currentReq = Ref.ObjectRef<View?>().apply {
                        // Starts at the direct parent, so the picker itself is never asked.
                        element = viewRef.parent as? View
                    }

                    do {
                        parent = currentReq.element
                        // Advances before the check; a parent that is not a View, such as the
                        // root's, ends the walk as null.
                        currentReq.element = parent?.parent as? View

                        when (parent) {
                            is ScrollView -> parent.requestDisallowInterceptTouchEvent(true)
                            is NestedScrollView -> parent.requestDisallowInterceptTouchEvent(true)
                            is RecyclerView -> parent.requestDisallowInterceptTouchEvent(true)
                            is CoordinatorLayout -> parent.requestDisallowInterceptTouchEvent(true)
                            else -> {
                                // Ignore. Non-scrollable container.
                            }
                        }
                    } while (parent != null)
                }
            }
        }
    }
}
