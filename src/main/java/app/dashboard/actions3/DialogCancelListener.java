/*
 * Dialog click listener that cancels the dialog whichever button was pressed, which also fires any
 * cancel listener the dialog has.
 */
package app.dashboard.actions3;

import android.content.DialogInterface;

import com.renlavex.ui.dashboard.BaseFragment;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseFragment.Companion companion = BaseFragment.Companion;
        dialogInterface.cancel();
    }
}
