package widgets

import android.widget.CompoundButton

/** Helpers for radio buttons that act as one group without a RadioGroup. */
object RadioButtonUtils {
    /** Unchecks each of the buttons. */
    @JvmStatic
    fun uncheckRadioButtons(vararg buttons: CompoundButton) {
        for (button in buttons) button.isChecked = false
    }
}
