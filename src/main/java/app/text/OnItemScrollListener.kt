package app.text

import androidx.recyclerview.widget.RecyclerView

/** Loads the next page through [onLoad] as the list nears its end (ItemScrollListeners' listener, in extension form). */
fun RecyclerView.onItemScrollListener(onLoad: (LoadMoreRequest) -> Unit) =
    ItemScrollListeners.attachScrollListener(this, onLoad)
