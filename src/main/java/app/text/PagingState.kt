package app.text

import app.ui.callbacks.DispatchingFunction

/**
 * Paging of one list: the last page asked for, the item count seen when it was asked for, whether
 * a page is on its way, and how near the end of the list the next page is asked for. onReset
 * starts the list again from its first page.
 */
class PagingState {
    var currentPage = 0
    var previousTotalItemCount = 0
    var loading = true
    var visibleThreshold = 0
    val onReset = DispatchingFunction(8, this)
}
