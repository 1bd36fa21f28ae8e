/*
 * Holds the scroll state of a lazy list: the index and offset it starts from, the latest layout
 * info, whether scrolling is possible in each direction, and helpers for prefetching, pinning,
 * caching, animation and remeasurement. Scroll requests first wait for the first layout and then
 * go to a delta-based scrollable state, which also answers whether a scroll is in progress and
 * takes raw deltas. A companion saver pairs a save function with a restore function for this
 * state.
 */
package app.dashboard.actions

import constraints.ConstraintsFactory
import interaction.MutableInteractions
import lambdawrappers.WrappingLambda
import lazylayout.FirstLayoutAwaiter
import lazylayout.ItemAnimator
import lazylayout.PinnedItems
import lazylayout.PrefetchHandle
import measure.Remeasurement
import mutation.MutationPriority
import prefetch.PrefetchStateHolder
import runtime.EqualityPolicy
import runtime.MutableValueState
import runtime.StateFactory
import saveable.SaverImpl
import scrolling.DeltaScrollableState
import scrolling.ScrollableController
import scrolling.ScrollingScope

class LazyScrollController(initialIndex: Int, initialOffset: Int) : ScrollableController {

    var scrollToBeConsumed: Float = 0.0f
    var currentPrefetchHandle: PrefetchHandle? = null
    var wasScrollingForward: Boolean = false
    var remeasurement: Remeasurement? = null
    val scrollPosition: ScrollPosition = ScrollPosition(initialIndex, initialOffset)
    /**
     * Starts from a shared empty layout info, so layoutInfo() returns a value even before any
     * layout has happened; writes are compared using the given equality policy.
     */
    val layoutInfoState: MutableValueState<ListLayoutInfo> = StateFactory.create(EmptyLayoutInfo.instance, EqualityPolicy.instance)
    val interactionSource: MutableInteractions = MutableInteractions()
    val scrollable: DeltaScrollableState = DeltaScrollableState(SwitchLambda(0, this))
    val isScrollEnabled: Boolean = true
    /**
     * Starts at -1, which is outside any valid item index.
     */
    var indexToPrefetch: Int = -1
    val remeasurementHolder: RemeasurementHolder = RemeasurementHolder(this)
    val firstLayoutAwaiter: FirstLayoutAwaiter = FirstLayoutAwaiter()
    val itemCache: ListItemCache = ListItemCache()
    val pinnedItems: PinnedItems = PinnedItems(0)
    var premeasureConstraints: Long = ConstraintsFactory.create(0, 0, 15)
    val itemAnimator: ItemAnimator = ItemAnimator()
    /**
     * Both direction flags start false, so canScrollForward and canScrollBackward report false
     * until something writes these states.
     */
    val canScrollBackwardState: MutableValueState<Boolean> = StateFactory.create(false, EqualityPolicy.instance)
    val canScrollForwardState: MutableValueState<Boolean> = StateFactory.create(false, EqualityPolicy.instance)
    val prefetchState: PrefetchStateHolder = PrefetchStateHolder(1, false)

    override fun canScrollForward(): Boolean {
        return canScrollForwardState.value
    }

    override fun isScrollInProgress(): Boolean {
        return scrollable.isScrollInProgress()
    }

    /**
     * Suspends until the first layout has been awaited, so the block never runs before any layout
     * exists; the priority is passed through unchanged.
     */
    override suspend fun scroll(priority: MutationPriority, block: suspend ScrollingScope.() -> Unit) {
        firstLayoutAwaiter.awaitFirstLayout()
        scrollable.scroll(priority, block)
    }

    override fun canScrollBackward(): Boolean {
        return canScrollBackwardState.value
    }

    /**
     * Hands the delta straight to the scrollable state and returns whatever amount it reports.
     */
    override fun dispatchDelta(delta: Float): Float {
        return scrollable.dispatchDelta(delta)
    }

    fun layoutInfo(): ListLayoutInfo {
        return layoutInfoState.value
    }

    companion object {
        @JvmField
        val saver: SaverImpl = SaverImpl(WrappingLambda(2, StateSaveFunction.instance), 2, StateRestoreFunction.instance)
    }
}
