/*
 * A pointer-icon callback that ignores every icon it receives, including null.
 */
package app.lambdas

import androidx.compose.ui.input.pointer.PointerIcon

object ClearParentAction : (PointerIcon?) -> Unit {
    override fun invoke(focusState: PointerIcon?) {
        // nothing to do.
    }
}
