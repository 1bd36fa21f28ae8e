/*
 * Restartable content for a text field. invoke ignores its Int argument and hands all captured
 * values, in declaration order, to InputFields.textField together with the composer.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import inputs.InputFields

class TextFieldLambda(
    val modifier: Modifier,
    val value: String,
    val label: String,
    val placeholder: String,
    val trailingIcon: f0.b_2?,
    val singleLine: Boolean,
    val onValueChange: (String) -> Unit,
    val text: String,
    val isCursorCaret: Boolean,
    val activeText: Long,
    val inactiveText: Long,
    val onTextChange: (String) -> Unit,
    val options: FieldOptions,
    val borderColor: Boolean,
    val textStyle: z0.e?,
    val onFocusChange: (Boolean) -> Unit,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // The three flag words are treated differently: changed gets its lowest bit set and is
        // normalized, changed1 is only normalized, and changed2 passes as stored. Several
        // neighbouring parameters share a type, such as the String and Long runs, so a reordering
        // would still compile while swapping values.
        InputFields.textField(
            modifier,
            value,
            label,
            placeholder,
            trailingIcon,
            singleLine,
            onValueChange,
            text,
            isCursorCaret,
            activeText,
            inactiveText,
            onTextChange,
            options,
            borderColor,
            textStyle,
            onFocusChange,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            changed2
        )
    }
}
