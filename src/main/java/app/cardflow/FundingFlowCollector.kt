package app.cardflow

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.MutableStateFlow

class FundingFlowCollector(
    private val flow: MutableStateFlow<TextFieldValue>,
    private val fragment: FundingAccountsFragment,
    private val textState: MutableState<TextFieldValue>,
    private val queryState: MutableState<String>
) {
    suspend operator fun invoke() {
        // A StateFlow's collect never completes, so this suspends until the calling coroutine is
        // cancelled.
        flow.collect(
            M9.e(
                fragment,
                textState,
                queryState,
                3
            )
        )
    }
}
