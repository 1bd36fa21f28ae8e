package utils

import androidx.recyclerview.widget.RecyclerView

/** Adds [listener] to the scroll listeners of [list]. */
fun addScrollListener(list: RecyclerView, listener: RecyclerView.OnScrollListener) = list.addOnScrollListener(listener)
