package app.dashboard.actions3;

import app.functions.Action;

public interface Injectable {
    /**
     * Takes a single Action. What gets injected is up to the implementer.
     */
    void injectDependencies(Action action);
}
