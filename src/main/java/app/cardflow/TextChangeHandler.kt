/*
 * Change handler for a text field. Every kind branch does the same thing: it wraps the new text in
 * a fresh TextFieldValue and stores it both in the shown state and in the flow that a collector
 * reads.
 */
package app.cardflow

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.MutableStateFlow

class TextChangeHandler(
    private val flow: MutableStateFlow<TextFieldValue>,
    private val textState: MutableState<TextFieldValue>,
    private val kind: Int
) : Function1<String, Unit> {
    override fun invoke(newText: String) {
        when (kind) {
            0 -> {
                // The state write makes the field show the text even before the flow's collector
                // runs.
                this.textState.value = TextFieldValue(newText)
                flow.value = TextFieldValue(newText)
            }
            1 -> {
                this.textState.value = TextFieldValue(newText)
                flow.value = TextFieldValue(newText)
            }
            else -> {
                this.textState.value = TextFieldValue(newText)
                flow.value = TextFieldValue(newText)
            }
        }
    }
}
