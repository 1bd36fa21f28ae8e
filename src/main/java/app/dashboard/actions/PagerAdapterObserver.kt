/*
 * Forwards each adapter notification, whether a full change, a ranged change, an insert, a remove
 * or a move, to mediator.populateTabs, so every change rebuilds all tabs.
 */
package app.dashboard.actions

import androidx.recyclerview.widget.RecyclerView

/** Rebuilds the mediator's tabs whenever the pager's adapter changes. */
class PagerAdapterObserver(val kind: Int, val mediator: TabLayoutMediator) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() = mediator.populateTabs()
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = mediator.populateTabs()
    /**
     * A payload-only update also triggers a full rebuild; the payload is not read.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = mediator.populateTabs()
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = mediator.populateTabs()
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = mediator.populateTabs()
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = mediator.populateTabs()
}
