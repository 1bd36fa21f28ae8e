package app.text

import android.graphics.Point
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * Reports (previous, current) snapshots when the view first becomes visible or changes while
 * STARTED or RESUMED.
 */
class VisibleItemDrawListener(
    private val view: RecyclerView,
    private val listenerRef: Ref.ObjectRef<ViewTreeObserver.OnDrawListener>,
    private val stateRef: Ref.ObjectRef<ViewSnapshot>,
    private val onVisibleChanged: (Pair<ViewSnapshot, ViewSnapshot>) -> Unit,
    private val checkChanges: Boolean
) : ViewTreeObserver.OnDrawListener {

    override fun onDraw() {
        // get current lifecycle state
        val  lifecycle = view.findViewTreeLifecycleOwner()?.lifecycle?.currentState

        // Only the STARTED and RESUMED states report; CREATED, INITIALIZED and a view with no
        // lifecycle owner do nothing.
        when (lifecycle) {
            Lifecycle.State.DESTROYED -> {
                // Removes itself through listenerRef so the view tree stops calling it after
                // destruction.
                view.post { view.viewTreeObserver.removeOnDrawListener(listenerRef.element) } // clean up
                return
            }

            Lifecycle.State.STARTED, Lifecycle.State.RESUMED -> {
                val current = ViewSnapshot (view)
                // A snapshot at the origin with an empty visible rect counts as not laid out yet.
                val hasValidSession = current.location != Point () ||
                        !current.visibleRect.isEmpty

                if (!hasValidSession || !current.isOnScreen()) {
                    // non valid screen tick
                    return
                }

                // The first change from an empty to a non-empty visible rect always reports, even
                // when checkChanges is on.
                if (stateRef.element.visibleRect.isEmpty &&
                    !current.visibleRect.isEmpty) {

                    onVisibleChanged(Pair(stateRef.element, current))
                    // Stored after the callback, so the callback still receives the older snapshot
                    // as the first element.
                    stateRef.element = current

                }

                else if (!checkChanges || stateRef.element.differsFrom(current)) {

                    onVisibleChanged(Pair(stateRef.element, current))
                    stateRef.element = current

                }
            }

            else -> return
        }
    }
}
