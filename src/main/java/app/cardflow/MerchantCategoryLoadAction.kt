/*
 * Suspending action that subscribes a MerchantCategoryEventCollector to a shared event flow. The
 * collector is built from the view model, the editable, list-state and regulation-ID states, and
 * mode 1.
 */
package app.cardflow

import androidx.compose.runtime.MutableState
import app.flow.MerchantCategoryEventCollector
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.MerchantCategoryCodeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class MerchantCategoryLoadAction(
    private val events: SharedFlow<Any?>,
    private val viewModel: MerchantCategoryCodeViewModel,
    private val editable: MutableState<*>,
    private val listState: MutableState<*>,
    private val regulationId: MutableState<*>
) : suspend (CoroutineScope) -> Unit {

    // Collecting a shared flow never completes
    override suspend fun invoke(scope: CoroutineScope) {
        // A new collector is built on every invocation, so each launch of this action gets its own
        // subscriber.
        val collector = MerchantCategoryEventCollector(viewModel, editable, listState, regulationId, 1)
        events.collect(collector)
    }
}
