/*
 * Dialog button listener that cancels its own dialog on click; ErrorHandler attaches it to the
 * password alert's OK button.
 */
package app.errors;

import android.content.DialogInterface;

import com.renlavex.data.enums.ResponseResults;

public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        ResponseResults.Companion companion = ResponseResults.Companion;
    }
}
