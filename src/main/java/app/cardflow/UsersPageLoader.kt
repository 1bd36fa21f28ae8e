/*
 * Makes the same paging decision as the funding accounts loader, but for the users view model with
 * only a search query. Here listState is read through value, and nothing is marked while more
 * pages remain.
 */
package app.cardflow

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ListState
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.UsersViewModel

class UsersPageLoader(
    private val viewModel: UsersViewModel,
    private val searchQuery: String
) {
    suspend operator fun invoke() {
        val model = viewModel
        val page = model.page
        if (page == 0 || (page != 0 && model.hasMore.value && model.listState.value == ListState.IDLE)) {
            model.loadMore(searchQuery)
            return
        }
        val current = model
        // A load still in progress with more data remaining leaves the state as it is.
        if (current.hasMore.value) return
        // hasMore is false here, so the list is marked ERROR if page still reads 0 and
        // PAGINATION_EXHAUST otherwise.
        current.updateListState(if (current.page == 0) ListState.ERROR else ListState.PAGINATION_EXHAUST)
    }
}
