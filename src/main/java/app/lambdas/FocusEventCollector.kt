/*
 * Loops forever over Main-pass pointer events for one FocusNode, acting only on Enter and Exit.
 * Enter marks the node hovered and, unless a descendant already invalidated it, asks for the text
 * icon. Exit hands the icon back to the parent chain, or clears it when there is no parent.
 */
package app.lambdas

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerIcon

class FocusEventCollector(private val node: FocusNode) {

    suspend fun AwaitPointerEventScope.collect() {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            if (event.type == PointerEventType.Enter) {
                node.wasFocused = true
                if (!node.isInvalidated) {
                    // The Main pass reaches descendants before ancestors, so marking the ancestors
                    // here makes their own Enter skip the icon.
                    node.parent?.markInvalidated()
                    node.onFocusChanged(PointerIcon.Text)
                }
            } else if (event.type == PointerEventType.Exit) {
                val parent = node.parent
                if (parent != null) {
                    if (node.wasFocused) {
                        parent.dispatchFocusLost()
                    }
                } else {
                    if (node.wasFocused) {
                        node.onFocusChanged(null)
                    }
                }
                node.wasFocused = false
            }
        }
    }
}
