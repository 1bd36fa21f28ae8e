/*
 * Click listener that dismisses the Dialog returned by its TravelListAdapter's getListener(); that
 * value must be a Dialog.
 */
package app.dashboard.adapters;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final TravelListAdapter owner;

    public DismissDialogClickListener(TravelListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) this.owner.getListener()).dismiss();
    }
}
