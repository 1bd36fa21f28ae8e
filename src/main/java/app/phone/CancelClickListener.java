/*
 * Click handler for the cancel button of the confirmation dialog. It reports CANCEL to the
 * callback first and only then dismisses the dialog, so the callback runs while the dialog is
 * still showing.
 */
package app.phone;

import android.app.Dialog;
import android.view.View;

import com.renlavex.data.enums.ResponseResults;

import app.callbacks3.ResultCallback;

public final class CancelClickListener implements View.OnClickListener {
    public final ResultCallback responder;
    public final Dialog dialog;

    public CancelClickListener(ResultCallback resultCallback, Dialog dialog) {
        this.responder = resultCallback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.responder.onResult(ResponseResults.CANCEL);
        this.dialog.dismiss();
    }
}
