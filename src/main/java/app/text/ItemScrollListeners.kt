/*
 * Wires end-of-list paging onto a RecyclerView. ItemScrollListener runs in mode 0 with a load
 * offset of 1, a fresh loading flag and a lazily built PagingState. It is fed by a
 * VisibleItemDrawListener registered on the view's tree observer, which reports only changed
 * snapshots.
 */
package app.text

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.DispatchingFunction
import kotlin.jvm.internal.Ref

object ItemScrollListeners {

    /**

    Attach a scroll listener to the RecyclerView
    @param [view] recyclerView target
    @param [onLoad] new data request callback
     */

    fun attachScrollListener(
        view: RecyclerView,

        onLoad: (LoadMoreRequest) -> Unit,


        ) {
        // The fallback position is always -1, so layout managers other than grid, linear or
        // staggered never trigger loading.
        val onView = DefaultIndexProvider.DEFAULT

        // The PagingState is built only on first use, when the first scroll callback reaches the
        // layout-manager branch.
        val stateRef = lazy(DispatchingFunction(9, view))
        val firstLoad = Ref.BooleanRef()

        val snapshotListener = ItemScrollListener(
            mode = 0,
            index = 1,
            target = view,
            state = firstLoad,
            onPage = onView,
            stateHolder = onLoad,
            selectedList = stateRef
        )


        // The listener keeps a reference to itself through this ref so it can unregister when the
        // lifecycle is DESTROYED. The ref is therefore filled before registration.
        val listenerRef = Ref.ObjectRef<ViewTreeObserver.OnDrawListener>()
        val stateRefList = Ref.ObjectRef<ViewSnapshot>()

        // A snapshot of no view serves as the previous state for the first draw.
        stateRefList.element = ViewSnapshot(null)

        listenerRef.element = VisibleItemDrawListener(
            view = view,
            stateRef = stateRefList,
            listenerRef = listenerRef,
            onVisibleChanged = snapshotListener,
            checkChanges = true
        )

        // register listener
        view.viewTreeObserver.addOnDrawListener(listenerRef.element)
    }

}
