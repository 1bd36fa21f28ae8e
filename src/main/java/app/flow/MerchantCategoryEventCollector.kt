package app.flow

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.virtualcardflow.MerchantCategoryCodeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the merchant category search field's values (kind 1, for MerchantCategoryLoadAction),
 * the same steps as the screen's own collector: each value is shown in the field ([editable]),
 * its text kept as the query ([listState]) and searched with the selected filter ([regulationId]).
 */
class MerchantCategoryEventCollector(
    private val viewModel: MerchantCategoryCodeViewModel,
    private val editable: MutableState<*>,
    private val listState: MutableState<*>,
    private val regulationId: MutableState<*>,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val field = value as TextFieldValue
        (editable as MutableState<TextFieldValue>).value = field
        (listState as MutableState<String>).value = field.text
        viewModel.search(field.text, regulationId.value as String)
    }
}
