/*
 * Links pointer-icon nodes into a tree through a modifier local: each node provides itself under
 * FocusNodeKey and reads the nearest enclosing node as its parent. The pointer loop sets the hover
 * flags, and markInvalidated and dispatchFocusLost walk them up the chain.
 */
package app.lambdas

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal

class FocusNode(
    var isFocusGroup: Boolean,
    var onFocusChanged: (PointerIcon?) -> Unit
) :
    PointerIcon,
    ModifierLocalConsumer,
    ModifierLocalProvider<FocusNode?> {

    var wasFocused = false
    var isInvalidated = false
    override val key: ProvidableModifierLocal<FocusNode?> = FocusNodeKey

    override val value: FocusNode
        get() = this

    /**
     * neverEqualPolicy makes every write notify readers, even when the same parent is assigned
     * again.
     */
    val parentState = mutableStateOf<FocusNode?>(null, neverEqualPolicy())
    val parent: FocusNode? by parentState

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        val previousParent = parent
        parentState.value = with(scope) { FocusNodeKey.current }

        // On losing its parent, a node passes any hover to the old parent and swaps in a no-op
        // callback, so it stops setting icons.
        if (previousParent != null && parent == null) {
            if (wasFocused) previousParent.dispatchFocusLost()
            wasFocused = false
            onFocusChanged = ClearParentAction
        }
    }

    fun hasFocusedAncestor(): Boolean {
        return if (isFocusGroup) {
            true
        } else {
            parent?.hasFocusedAncestor() ?: false
        }
    }

    fun markInvalidated() {
        isInvalidated = true
        parent?.markInvalidated()
    }

    /**
     * Walks upward, clearing isInvalidated, until it reaches a node still hovered, which asks for
     * the text icon again; if no node is hovered, the root gets null.
     */
    fun dispatchFocusLost() {
        isInvalidated = false
        if (wasFocused) {
            onFocusChanged.invoke(PointerIcon.Text)
        } else {
            parent?.let {
                it.dispatchFocusLost()
            } ?: onFocusChanged.invoke(null)
        }
    }
}
