package app.listeners

import androidx.recyclerview.widget.RecyclerView
import app.dashboard.adapters.DropDownAdapter

/** Told which drop-down row (department, role, SSN or tax type) was tapped, with its name and id. */
interface DropDownSelectListener {
    fun onGroupSelect(holder: RecyclerView.ViewHolder, adapter: DropDownAdapter, name: String?, id: String)
}
