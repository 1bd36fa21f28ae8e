/*
 * Click listener that dismisses the Dialog returned by its MultiTypeRecyclerAdapter's getExtra();
 * the cast requires that value to be a Dialog.
 */
package app.dashboard.adapters;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final MultiTypeRecyclerAdapter dialogOwner;

    public DismissDialogListener(MultiTypeRecyclerAdapter dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) this.dialogOwner.getExtra()).dismiss();
    }
}
