// Stand-in for the expandable RecyclerView library (see ExpandableRecyclerView.kt).
package pokercc.android.expandablerecyclerview

import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays groups and their children out as one list: each group's row, followed by its children's
 * rows while the group is expanded. [selectionStates] holds each group's expanded state (by group
 * position; absent means collapsed).
 */
abstract class ExpandableAdapter : RecyclerView.Adapter<ExpandableAdapter.ViewHolder>() {

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    val selectionStates = SparseBooleanArray()

    private var recyclerView: RecyclerView? = null

    abstract fun getGroupCount(): Int

    abstract fun getChildCount(groupPosition: Int): Int

    abstract fun onCreateGroupViewHolder(parent: ViewGroup): ViewHolder

    abstract fun onCreateChildViewHolder(parent: ViewGroup): ViewHolder

    abstract fun onBindGroupViewHolder(holder: ViewHolder, groupPosition: Int, expanded: Boolean, payloads: List<Any>)

    abstract fun onBindChildViewHolder(holder: ViewHolder, groupPosition: Int, childPosition: Int, payloads: List<Any>)

    /** Called when a group's expanded state changes, to animate its indicator over [duration] ms. */
    open fun animateGroupIndicator(holder: ViewHolder, duration: Long, isExpanded: Boolean) {}

    fun isGroupExpanded(groupPosition: Int): Boolean = selectionStates.get(groupPosition, false)

    /** Expands a collapsed group or collapses an expanded one, inserting or removing its children's rows. */
    fun toggleGroup(groupPosition: Int) {
        val expand = !isGroupExpanded(groupPosition)
        val groupRow = rowOfGroup(groupPosition)
        selectionStates.put(groupPosition, expand)
        val children = getChildCount(groupPosition)
        if (expand) notifyItemRangeInserted(groupRow + 1, children) else notifyItemRangeRemoved(groupRow + 1, children)
        val holder = recyclerView?.findViewHolderForAdapterPosition(groupRow) as ViewHolder?
        if (holder != null) animateGroupIndicator(holder, recyclerView?.itemAnimator?.moveDuration ?: 0L, expand)
        notifyItemChanged(groupRow, expand)
    }

    private fun rowOfGroup(groupPosition: Int): Int =
        (0 until groupPosition).sumOf { 1 + if (isGroupExpanded(it)) getChildCount(it) else 0 }

    /** The group and child (-1 for the group's own row) at an adapter position. */
    private fun locate(position: Int): Pair<Int, Int> {
        var row = 0
        for (group in 0 until getGroupCount()) {
            if (position == row) return group to -1
            val children = if (isGroupExpanded(group)) getChildCount(group) else 0
            if (position <= row + children) return group to position - row - 1
            row += 1 + children
        }
        throw IndexOutOfBoundsException("No row at $position")
    }

    override fun getItemCount(): Int =
        (0 until getGroupCount()).sumOf { 1 + if (isGroupExpanded(it)) getChildCount(it) else 0 }

    override fun getItemViewType(position: Int): Int = if (locate(position).second < 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        if (viewType == 0) onCreateGroupViewHolder(parent) else onCreateChildViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val (group, child) = locate(position)
        if (child < 0) onBindGroupViewHolder(holder, group, isGroupExpanded(group), payloads)
        else onBindChildViewHolder(holder, group, child, payloads)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }
}
