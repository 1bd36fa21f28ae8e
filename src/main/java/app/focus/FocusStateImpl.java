/*
 * Mutable focus state: a focused flag plus public per-direction targets and enter and exit
 * callbacks that are read and written directly. Only the flag goes through the FocusState
 * accessors, and the other fields start null.
 */
package app.focus;

public final class FocusStateImpl implements FocusState {
    public boolean focused;
    public FocusTarget nextTarget;
    public FocusTarget previousTarget;
    public FocusTarget leftTarget;
    public FocusTarget rightTarget;
    public FocusTarget upTarget;
    public FocusTarget downTarget;
    public FocusTarget enterTarget;
    public FocusTarget exitTarget;
    public FocusRequesterCallback enterCallback;
    public FocusRequesterCallback exitCallback;

    @Override
    public final boolean isFocused() {
        return this.focused;
    }

    @Override
    public final void setFocused(boolean focused) {
        this.focused = focused;
    }
}
