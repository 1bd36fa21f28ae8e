/*
 * Traversable node contract with one callback that receives a FocusState.
 */
package app.focus;

import app.layout.TraversableNode;

public interface FocusStateObserver extends TraversableNode {
    void onFocusStateChanged(FocusState focusState);
}
