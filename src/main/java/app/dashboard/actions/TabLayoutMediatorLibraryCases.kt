// Outside the build: the parts of TabLayoutMediator that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in TabLayoutMediator.kt).
package app.dashboard.actions

// from line 6
import app.geometry.Offsets
import app.lambdas.ChangeProducer
import app.lambdas.HitTestKt
import app.lambdas.LayoutFlags
import app.lambdas.LayoutItem
import app.lambdas.LayoutListener
import app.lambdas.NodeLayoutHost
import app.layout.HitTestResults
import app.layout.LayoutNodeOwner
import app.layout.NodeCoordinator
import app.measure.MeasureResult
import app.nodes.MutableNodeList
import app.semantics.MeasurePolicyContext
import app.state.MutableIntHolder
import app.state.ReadableState
import app.state.StateFactory
// from line 44
    /**
     * The index goes into tabLayout and the scroll offset into viewPager; TabStateSaver reads them
     * in that order.
     */
    constructor(index: Int, scrollOffset: Int) {
        tabLayout = StateFactory.intStateOf(index)
        viewPager = StateFactory.intStateOf(scrollOffset)
        adapter = androidx.compose.foundation.lazy.layout.a_2(index)
    }

    /**
     * With this constructor, attached guards against re-entering measure, and adapter is the
     * single hit-result buffer reused for every change.
     */
    constructor(root: LayoutNodeOwner) {
        tabLayout = root
        viewPager = MeasureResult(root.nodes.coordinator as NodeCoordinator)
        tabConfigurator = ChangeProducer()
        adapter = HitTestResults()
    }

// from line 71
    constructor(state: ReadableState?, bounded: Boolean) {
        attached = bounded
        tabLayout = state
        viewPager = android.support.v4.media.session.a_2.b(0.0f)
        tabConfigurator = ArrayList<Any?>()
    }

// from line 133
    // Result bits: 1 when the changes were dispatched, 2 when a consumed change has moved.
    fun measure(measureResult: MeasureResult, policyContext: MeasurePolicyContext, isInBounds: Boolean): Int {
        val hitResults = adapter as HitTestResults
        // A nested call while a pass is running returns 0 without hit testing; the finally block
        // clears the flag even when a step throws.
        if (attached) {
            return 0
        }
        try {
            attached = true
            val layoutData = (tabConfigurator as ChangeProducer).produce(measureResult, policyContext)
            val list = layoutData.changes as LinkedHashMap<*, *>
            // True when no change is or was pressed; then every change is hit tested
            val touchScrollOnly = list.values.none {
                val change = it as LayoutItem
                change.pressed || change.previousPressed
            }
            for (element in list.values) {
                val needsMeasure = element as LayoutItem
                // Once any change is or was pressed, only changes that begin a press are hit
                // tested.
                if (!touchScrollOnly && !HitTestKt.isPressStart(needsMeasure)) {
                    continue
                }
                val wrapContent = LayoutFlags.matches(needsMeasure.type, LayoutFlags.TOUCH)
                (tabLayout as LayoutNodeOwner).hitTest(needsMeasure.position, adapter as HitTestResults, wrapContent, true)
                if (!hitResults.isEmpty()) {
                    (viewPager as MeasureResult).addHitPath(needsMeasure.id, hitResults)
                    // Cleared after each change so hits for one change are not added to the next
                    // change's path.
                    hitResults.clear()
                }
            }
            val tracker = viewPager as MeasureResult
            (tracker.root as NodeLayoutHost).removeDetachedFilters()
            val dispatched = if (tracker.dispatchChanges(layoutData, isInBounds)) 1 else 0
            val moved = if (list.values.any {
                        val change = (it as LayoutItem)
                        !Offsets.same(HitTestKt.positionChange(change, true), Offsets.ZERO) && change.isConsumed()
                    }) 2 else 0
            // Both bits can be set, so a dispatch plus a consumed move returns 3.
            return dispatched or moved
        } finally {
            attached = false
        }
    }

    fun reset() {
        // Skipped while measure is running, so the lists that pass is using are not cleared under
        // it.
        if (!attached) {
            ((tabConfigurator as ChangeProducer).payload as LinkedHashMap<*, *>).clear()
            val host = (viewPager as MeasureResult).root as NodeLayoutHost
            val children = host.children as MutableNodeList
            val size = children.size
            if (size > 0) {
                val content = children.content
                var index = 0
                // Each child is cancelled before the list is cleared; the do-while is safe because
                // size > 0 was checked.
                do {
                    (content[index] as LayoutListener).cancel()
                } while (++index < size)
            }
            (host.children as MutableNodeList).clear()
        }
    }

    fun setIndices(type: Int, viewport: Int) {
        // The int is compared as a float, so any negative index, such as -1, throws before any
        // holder changes; viewport is not checked.
        if (!(type >= 0.0f)) {
            val str = "Index should be non-negative ($type)"
            throw IllegalArgumentException(str.toString())
// from line 208
        (tabLayout as MutableIntHolder).set(type)
        (adapter as androidx.compose.foundation.lazy.layout.a_2).c(type)
        (viewPager as MutableIntHolder).set(viewport)
