/*
 * A suspend block that takes a coroutine scope. When search is enabled and the view model's list
 * is idle, it starts a merchant category code lookup for the stored query.
 */
package app.cardflow

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.enums.ListState
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.MerchantCategoryCodeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MerchantSearchCoroutine(
    private val searchEnabled: State<Boolean>,
    private val viewModel: MerchantCategoryCodeViewModel,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (searchEnabled.value) {
            // Only start a new search while the list is idle
            if (viewModel.listState.value == ListState.IDLE) {
                // The given scope is ignored, so the lookup runs in viewModelScope and is not
                // cancelled with the caller's coroutine.
                viewModel.viewModelScope.launch {
                    viewModel.getMerchantCategoryCodeAction(query)
                }
            }
        }
    }
}
