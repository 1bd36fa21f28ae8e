package app.listeners

import androidx.recyclerview.widget.RecyclerView
import app.dashboard.adapters.DropDownAdapter

/** Hears the pick of a drop-down list entry: its holder, the adapter, the entry's name and its id ("" when it has none). */
interface DropDownSelectListener {
    fun onGroupSelect(holder: RecyclerView.ViewHolder, adapter: DropDownAdapter, groupName: String?, groupId: String)
}
