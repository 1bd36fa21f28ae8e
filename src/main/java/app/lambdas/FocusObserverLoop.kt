/*
 * Runs FocusEventCollector's endless loop for one node inside the pointer scope's event-await
 * block.
 */
package app.lambdas

import androidx.compose.ui.input.pointer.PointerInputScope

class FocusObserverLoop(private val node: FocusNode) {

    suspend fun observe(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            with(FocusEventCollector(node)) { collect() }
        }
    }
}
