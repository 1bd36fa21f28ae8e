// Stand-in for LastAdapter's view holder (com.github.nitrico.lastadapter), which no registry
// serves: one row and its binding. Written from the app's own calls.
package com.github.nitrico.lastadapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    internal var type: ItemType? = null
}
