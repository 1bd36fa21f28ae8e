/*
 * Builds a composed modifier that sets the pointer icon through the platform's pointer icon
 * service while hovered. One FocusNode is remembered per call site and refreshed after each
 * composition. It is chained before a pointer-input loop, which is left out when the parent or one
 * of its ancestors is a focus group.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lambdas

import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalPointerIconService

class FocusableModifierFactory(private val isSticky: Boolean) {

    fun Modifier.focusable(): Modifier = composed {
        // With no icon service, the modifier adds nothing.
        val parent = LocalPointerIconService.current ?: return@composed Modifier
        val onFocusChanged: (PointerIcon?) -> Unit = { focusState ->
            parent.setIcon(focusState ?: PointerIcon.Default)
        }
        val focusNode = remember {
            FocusNode(isSticky, onFocusChanged)
        }

        // SideEffect keeps the remembered node's flag and callback current after each composition
        // without recreating the node.
        SideEffect {
            focusNode.isFocusGroup = isSticky
            focusNode.onFocusChanged = onFocusChanged
        }

        return@composed focusNode.then(
            if (focusNode.parent?.hasFocusedAncestor() == true) {
                Modifier
            } else {
                pointerInput(focusNode) {
                    FocusObserverLoop(focusNode).observe(this)
                }
            }
        )
    }
}
