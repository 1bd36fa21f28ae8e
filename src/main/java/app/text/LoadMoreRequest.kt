/*
 * Carries the page to load, the RecyclerView and PagingState's reset callback to the load
 * callback.
 */
package app.text

import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.DispatchingFunction

data class LoadMoreRequest(
    val page: Int,
    val view: RecyclerView,
    val onReset: DispatchingFunction
)
