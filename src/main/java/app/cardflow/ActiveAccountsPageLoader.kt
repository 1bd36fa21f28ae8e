/*
 * Each call either has the funding accounts view model fetch another page for the held query and
 * filter, or marks its list state as ended.
 */
package app.cardflow

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ListState
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel

class ActiveAccountsPageLoader(
    private val viewModel: ActiveFundingAccountsViewModel,
    private val searchQuery: String,
    private val filter: String
) {
    suspend operator fun invoke() {
        val model = viewModel
        val page = model.page
        // Page 0 always loads. Later pages load only while hasMore is true and the list is IDLE,
        // so no page is requested while the list is in another state.
        if (page == 0 || (page != 0 && model.hasMore.value && model.listState == ListState.IDLE)) {
            model.loadMore(searchQuery, filter)
            return
        }
        val current = model
        current.updateListState(if (current.page == 0) ListState.ERROR else ListState.PAGINATION_EXHAUST)
    }
}
