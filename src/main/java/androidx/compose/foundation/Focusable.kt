/*
 * Exposes shared modifier element values and a focusable extension that adds focus elements to a
 * modifier chain only when enabled.
 */
package androidx.compose.foundation

import X.l_2
import androidx.compose.ui.focus.FocusTargetNode.FocusTargetElement
import app.semantics.g0_2
import app.semantics.n_2

@JvmField
val a = g0_2(n_2.S)

@JvmField
val focusableInNonTouchModeElement = FocusableInNonTouchModeElement()

fun l_2.focusable(enabled: Boolean, interactionSource: y.l_2): l_2 =
    f(
        if (enabled) {
            // Chains the FocusableElement first, then FocusTargetElement.c.
            FocusableElement(interactionSource).f(FocusTargetElement.c)
        } else {
            l_2.a_3
        },
    )
