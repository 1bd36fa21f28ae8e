/*
 * Modifier element whose only state is the LazyScrollController it was built with.
 */
package app.dashboard.actions;

import app.ui.layout.ModifierElement;

public final class StateHolder implements ModifierElement {

    public final LazyScrollController owner;

    public StateHolder(LazyScrollController lazyScrollController) {
        this.owner = lazyScrollController;
    }
}
