/*
 * Serves two unrelated callbacks chosen by mode, and reinterprets its untyped constructor slots
 * with casts in each. In mode 0 it takes (previous, current) view snapshots from
 * VisibleItemDrawListener, works out the last visible adapter position for the RecyclerView's
 * layout manager, and drives a PagingState. When the end comes within the threshold it raises the
 * page and passes a LoadMoreRequest to the load callback, then blocks further requests until the
 * item count grows. In any other mode it takes a Boolean and checks or unchecks a merchant
 * category item, capping the selection at index items.
 */
package app.text

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dispatch3.MultiCaseLambda as SequenceStep
import app.scroll.IpcMessenger
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeDetails
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.MerchantCategoryCodeWithCheckState
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * In mode 0, target is the RecyclerView, state the loading flag, onPage the fallback position
 * function, stateHolder the load callback and selectedList a lazy PagingState. In other modes,
 * target is the selected list, state the item, onPage the selection callback and selectedList all
 * items.
 */
class ItemScrollListener(
    private val mode: Int,
    private val index: Int,
    private val target: Any?,
    private val state: Any?,
    private val onPage: Any?,
    private val stateHolder: Any?,
    private val selectedList: Any?
) : (Any?) -> Unit {

    /**
     * An argument of the wrong type for the mode throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val snapshots = p1 as Pair<ViewSnapshot, ViewSnapshot>
                scroll(snapshots)
            }

            else -> {
                val increment = p1 as Boolean
                toggle(increment)
            }
        }
    }

    private fun scroll(snapshots: Pair<ViewSnapshot, ViewSnapshot>) {

        val (previous, current) = snapshots
        val recyclerView = target as RecyclerView
        // Without a layout manager the callback does nothing, not even set the loading flag.
        val layoutManager = recyclerView.layoutManager ?: return

        val dataLoading = state as Ref.BooleanRef
        @Suppress("UNCHECKED_CAST")
        val dataRef = selectedList as Lazy<PagingState>
        val loadOffset  = index

        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition =

            when (layoutManager) {

                is GridLayoutManager -> {
                    // For grids the threshold is scaled by the span count, so index 1 with 3 spans
                    // gives 3 positions, one row.
                    dataRef.value.visibleThreshold = loadOffset * layoutManager.spanCount

                    layoutManager.findLastVisibleItemPosition()
                }

                is LinearLayoutManager -> {
                    val vertical = layoutManager.canScrollVertically()

                    // once loading has started, ignore horizontal movement
                    if (dataLoading.element) {

                        if (!vertical && current.location.x != previous.location.x) return
                    }

                    dataRef.value.visibleThreshold = loadOffset
                    // With nested scrolling on, the last position is computed by hand instead of
                    // asking the layout manager.
                    if (recyclerView.isNestedScrollingEnabled) {
                        //prevent nested scroller

                        val scrollView = IpcMessenger(recyclerView)
                        val adapter = recyclerView.adapter

                        if (adapter != null && recyclerView.childCount != 0) {

                            val lastPos = if (recyclerView.childCount < adapter.itemCount) {
                                // Only part of the adapter is laid out here, so the scrolled
                                // distance is divided by the first child's size, as if every item
                                // were that size. For example, offset 400 plus extent 800 over a
                                // height of 100 gives position 12.
                                val extend = if (vertical)
                                    (recyclerView.computeVerticalScrollOffset() + recyclerView.computeVerticalScrollExtent()) / recyclerView.getChildAt(0).height
                                else
                                    (recyclerView.computeHorizontalScrollOffset() + recyclerView.computeHorizontalScrollExtent()) / recyclerView.getChildAt(0).width
                                extend
                            } else {

                                // get visible rect of the scroll view (the one that is actually scrollable)
                                val scrollViewVisibleRect = scrollView.snapshot.visibleRect

                                // walk the children from the last one and take the first match
                                @Suppress("UNCHECKED_CAST")
                                val lastView = (0 until recyclerView.childCount).reversed().asSequence()
                                    .map(SequenceStep(26, scrollView) as (Int) -> Any?)
                                    .filter(SequenceStep(27, scrollViewVisibleRect) as (Any?) -> Boolean)
                                    .map(ScrollLambdas.POSITION as (Any?) -> Int?)
                                    .firstOrNull()

                                // -1 equals RecyclerView.NO_POSITION when no child passes the
                                // filter.
                                lastView ?: -1
                            }

                            // we have the last visible view now

                            println("Last visible view starting index: $lastPos / ${adapter.itemCount}")

                            lastPos
                        } else {
                            -1
                        }
                    }
                    else
                    {
                        layoutManager.findLastVisibleItemPosition()
                    }
                }

                is StaggeredGridLayoutManager -> {
                    dataRef.value.visibleThreshold = loadOffset * layoutManager.spanCount


                    val into = layoutManager.findLastVisibleItemPositions(null)
                    // get the maximum item index of all the items visible
                    var maxSize = 0
                    // Keeps the index of the largest entry, so for [5, 9, 7] it ends at 1 and the
                    // result is 9.
                    into.forEachIndexed { index, value ->
                        if (value > into[maxSize]) maxSize = index
                    }
                    if (into.isEmpty()) -1 else into[maxSize]
                }

                else -> {
                    dataRef.value.visibleThreshold = loadOffset

                    @Suppress("UNCHECKED_CAST")
                    val validPosList =

                        onPage as () -> Int

                    // For any other layout manager the position comes from onPage, clamped to at
                    // least -1. With DefaultIndexProvider this is always -1, so paging never
                    // triggers.
                    max(-1, validPosList())
                }
            }


        // Both of the first two branches only set the loading flag. Paging is checked only from
        // the next callback onward, once the view has appeared or a last position is known.
        if (!dataLoading.element &&
            previous.visibleRect.isEmpty && !current.visibleRect.isEmpty
        ) {
            dataLoading.element = true
            Log.d("ItemScrollListener", "Initial loading")
        }
        else if (!dataLoading.element &&
            lastVisibleItemPosition != RecyclerView.NO_POSITION
        ) {
            dataLoading.element = true
            Log.d("ItemScrollListener", "Initial loading")
        }

        else {
            val pagingState = dataRef.value

            // A shrunken item count means the list was replaced, so paging restarts at page 0. An
            // empty list is marked loading so that the next growth clears it below.
            if (totalItemCount < pagingState.previousTotalItemCount) {
                pagingState.currentPage = 0
                pagingState.previousTotalItemCount = totalItemCount
                if (totalItemCount == 0) pagingState.loading = true
            }

            // Loading ends only when the count rises past the recorded total, meaning the
            // requested page has arrived.
            if (pagingState.loading && totalItemCount > pagingState.previousTotalItemCount) {
                pagingState.loading = false
                pagingState.previousTotalItemCount = totalItemCount
            }


            // For example, with a threshold of 1 and 20 items, a last visible position of 19 gives
            // 19 + 1 >= 20, which requests the next page.
            if (!pagingState.loading && lastVisibleItemPosition != RecyclerView.NO_POSITION &&
                lastVisibleItemPosition + pagingState.visibleThreshold >= totalItemCount
            ) {
                pagingState.currentPage++
                Log.d("ItemScrollListener", "Requesting view (${recyclerView.hashCode()}) to load page ${pagingState.currentPage}")
                val loadMoreRequest = LoadMoreRequest(pagingState.currentPage, recyclerView, pagingState.onReset)
                @Suppress("UNCHECKED_CAST")
                val onLoad = stateHolder as (LoadMoreRequest) -> Unit
                onLoad(loadMoreRequest)
                // Setting loading after the callback stops repeat requests on later draws until
                // the count grows.
                pagingState.loading = true
            }
        }
    }

    /**
     * index is the maximum number of selected items, onPage is told of every accepted change, and
     * selectedList holds every item so they can be enabled or disabled together.
     */
    private fun toggle(increment: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val selectedListRef = target as Ref.ObjectRef<List<MerchantCategoryCodeDetails>>
        val item = state as MerchantCategoryCodeWithCheckState
        val maxSize = index

        // Unchecking is always allowed, while checking is allowed only below the cap. With a cap
        // of 3 and 3 already selected, a check goes to the else branch instead.
        if (!increment || selectedListRef.element.size < maxSize) {
            item.isChecked.value = increment

            @Suppress("UNCHECKED_CAST")
            val onItemSelected = onPage as (MerchantCategoryCodeDetails) -> Unit
            onItemSelected(item.merchantCategoryCodeDetails)

            if (increment) {
                // A new list instance is assigned to the ref each time rather than changing it in
                // place.
                selectedListRef.element = selectedListRef.element + item.merchantCategoryCodeDetails
                val pinterectList =
                    selectedListRef.element.toMutableList()
                pinterectList.add(item.merchantCategoryCodeDetails)
            } else {
                // Every entry equal to the item is removed, not just one.
                selectedListRef.element =
                    selectedListRef.element.filter { it != item.merchantCategoryCodeDetails }

                @Suppress("UNCHECKED_CAST")
                val stateList = stateHolder as List<Any>
                stateList.toMutableList().remove(item.merchantCategoryCodeDetails)
            }

            // Once the cap is reached, unchecked items are disabled and checked ones stay enabled;
            // below the cap, all items are enabled.
            val disable =
                selectedListRef.element.size >= maxSize

            val selectedListItems = selectedList as SnapshotStateList<MerchantCategoryCodeWithCheckState>

            for (selectedItem in selectedListItems) {
                selectedItem.isEnabled.value =
                    !disable || selectedItem.isChecked.value
            }
        } else {
            // A rejected check leaves the item unchecked and also disables it.
            item.isChecked.value = false
            item.isEnabled.value = false
        }
    }
}
