/*
 * Suspending action that decides whether the merchant category code view model should load another
 * page for a regulation or should only update its list state. Page 0 is always requested, and
 * later pages load only while hasMore is true and the list is IDLE.
 */
package app.cardflow

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ListState
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.MerchantCategoryCodeViewModel
import kotlinx.coroutines.CoroutineScope

class FetchMerchantCodesAction(
    private val viewModel: MerchantCategoryCodeViewModel,
    private val regulationId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val merchantCategoryCodeViewModel = viewModel
        if (merchantCategoryCodeViewModel.page == 0
                || (merchantCategoryCodeViewModel.page != 0
                        && merchantCategoryCodeViewModel.hasMore.value
                        && merchantCategoryCodeViewModel.listState.value == ListState.IDLE)) {
            merchantCategoryCodeViewModel.loadMore(regulationId)
        } else {
            // Reached when page is non-zero and either hasMore is false or the list isn't IDLE;
            // the state then becomes PAGINATION_EXHAUST.
            merchantCategoryCodeViewModel.setListState(
                    if (merchantCategoryCodeViewModel.page == 0)
                        ListState.ERROR
                    else
                        ListState.PAGINATION_EXHAUST)
        }
    }
}
