package app.cardholder.actions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spans of the virtual card filter's grid: a group header row takes the whole width, an option
 * row one column.
 */
class HeaderSpanSizeLookup(private val recyclerView: RecyclerView) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (recyclerView.adapter?.getItemViewType(position) == FilterItemAdapter.TYPE_GROUP_HEADER)
            (recyclerView.layoutManager as GridLayoutManager).spanCount
        else 1
}
