/*
 * Restartable content that ignores the composer's Int argument and forwards every captured value,
 * in declaration order, to a_2.i.
 */
package app.ui.compose

import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TextFieldFullLambda(val value: Modifier, val onValueChange: Modifier?, val modifier: String, val placeholder: Long, val trailingIcon: Long, val isPassword: Long, val passwordVisible: z0.e?, val text: Int, val expanded: Boolean, val leadingIcon: Long, val fontSize: Int, val activeText: Long, val isCursorCaret: Boolean, val textStyle: String?, val borderColor: f0.b_2?, val label: (() -> Unit)?, val contentPadding: f0.b_2?, val changed: Int, val changed1: Int, val changed2: Int) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // Only the first flags word gets its lowest bit set; the second is just passed through
        // updateChangedFlags, and the third goes unchanged. Several neighbouring arguments share
        // the type Long, so misordered arguments would compile but mix values.
        a_2.i(value, onValueChange, modifier, placeholder, trailingIcon, isPassword, passwordVisible, text, expanded, leadingIcon, fontSize, activeText, isCursorCaret, textStyle, borderColor, label, contentPadding, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), changed2)
    }
}
