/*
 * Watches one of the three passcode fields on the change-passcode screen and, after each edit,
 * decides again whether the confirm button is enabled. The edited field's text comes straight from
 * the Editable, while the other two fields are read from the fragment. Each field therefore needs
 * its own watcher instance with its own index.
 */
package app.dashboard.callbacks2

import android.text.Editable
import android.text.TextWatcher
import app.dashboard.callbacks.UiUtils
import com.renlavex.ui.dashboard.more.ChangePasscodeFragment

class PasscodeTextWatcher(
    private val fragment: ChangePasscodeFragment,
    private val fieldIndex: Int
) : TextWatcher {
    // Enables the button once all three passcode fields hold at least five characters.
    override fun afterTextChanged(s: Editable) {
        val minLength = 5
        // fieldIndex 0 stands for the current field, 1 for the new field and any other value for
        // the confirm field, and only that field is measured from s. For example, lengths of 5, 7
        // and 4 keep the button disabled until the third field reaches 5.
        when (fieldIndex) {
            0 -> {
                val isCurrentFilled = s.toString().length >= minLength
                // A null text counts as empty, with length 0, so that field is not filled.
                val isNewFilled = fragment.getNewField().text?.toString().orEmpty().length >= minLength
                val isConfirmFilled = fragment.getConfirmField().text?.toString().orEmpty().length >= minLength
                UiUtils.setEnabled(fragment.getConfirmButton(), isCurrentFilled && isNewFilled && isConfirmFilled)
            }
            1 -> {
                val isCurrentFilled = fragment.getCurrentField().text?.toString().orEmpty().length >= minLength
                val isNewFilled = s.toString().length >= minLength
                val isConfirmFilled = fragment.getConfirmField().text?.toString().orEmpty().length >= minLength
                UiUtils.setEnabled(fragment.getConfirmButton(), isCurrentFilled && isNewFilled && isConfirmFilled)
            }
            else -> {
                val isCurrentFilled = fragment.getCurrentField().text?.toString().orEmpty().length >= minLength
                val isNewFilled = fragment.getNewField().text?.toString().orEmpty().length >= minLength
                val isConfirmFilled = s.toString().length >= minLength
                UiUtils.setEnabled(fragment.getConfirmButton(), isCurrentFilled && isNewFilled && isConfirmFilled)
            }
        }
    }

    /**
     * Only afterTextChanged reacts; the two other callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
