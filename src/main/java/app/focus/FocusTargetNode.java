/*
 * Modifier node that registers itself with its target's focus manager on attach and unregisters on
 * detach; focusTarget must be set before attach.
 */
package app.focus;

import app.ui.layout.ModifierNode;

public final class FocusTargetNode extends ModifierNode implements ServiceClient {
    public FocusTarget focusTarget;

    @Override
    public final void onAttach() {
        this.focusTarget.focusManager.register(this);
    }

    @Override
    public final void onDetach() {
        this.focusTarget.focusManager.unregister(this);
    }
}
