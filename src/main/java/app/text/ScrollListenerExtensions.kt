package app.text

import androidx.recyclerview.widget.RecyclerView

/** ItemScrollListeners.attachScrollListener in the form the lists call it: onLoad gets each LoadMoreRequest. */
fun RecyclerView.onItemScrollListener(onLoad: (Any?) -> Any?) =
    ItemScrollListeners.attachScrollListener(this) { request -> onLoad(request) }
