/*
 * Implements the platform's action-mode callback with a kind switch in each method, but every
 * branch returns false and the destroy callback does nothing. As a result, any action mode started
 * with this callback is declined at creation and reports no handled item clicks.
 */
package app.renlavex.ui;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallback implements ActionMode.Callback {
    /**
     * Selects a switch branch in each callback; every value gives the same result.
     */
    public final int kind;

    public ActionModeCallback(int kind) {
        this.kind = kind;
    }

    private final void handleStart(ActionMode mode) {
    }

    private final void handleFinish(ActionMode mode) {
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item){
        switch (kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu){
        // Returning false from onCreateActionMode tells the platform to abort the action mode, so
        // for any kind the mode never starts.
        switch (kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode){
        int k = kind;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu){
        switch (kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
