/*
 * Modifier node that hands each received focus state to its callback, which must be set before the
 * first notification.
 */
package app.focus;

import app.functional.ValueCallback;
import app.ui.layout.ModifierNode;

public final class FocusStateObserverNode extends ModifierNode implements FocusStateObserver {
    public ValueCallback callback;

    @Override
    public final void onFocusStateChanged(FocusState focusState) {
        this.callback.invoke(focusState);
    }
}
