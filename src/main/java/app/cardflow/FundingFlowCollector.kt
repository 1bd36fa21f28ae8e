package app.cardflow

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.MutableStateFlow
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.ActiveFundingAccountsViewModel

class FundingFlowCollector(
    private val flow: MutableStateFlow<TextFieldValue>,
    private val fragment: FundingAccountsFragment,
    private val textState: MutableState<TextFieldValue>,
    private val queryState: MutableState<String>
) {
    suspend operator fun invoke() {
        // A StateFlow's collect never completes, so this suspends until the calling coroutine is
        // cancelled.
        // Each text shown is searched from the first page, among the chosen user's accounts.
        flow.collect { value ->
            textState.value = value
            queryState.value = value.text
            (fragment.getViewModel() as ActiveFundingAccountsViewModel).search(value.text, fragment.initialQuery ?: "")
        }
    }
}
