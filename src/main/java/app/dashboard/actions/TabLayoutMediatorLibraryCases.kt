// Outside the build: the parts of TabLayoutMediator that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in TabLayoutMediator.kt).
package app.dashboard.actions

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

// from line 166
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
