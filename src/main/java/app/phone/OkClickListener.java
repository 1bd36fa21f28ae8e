/*
 * Click handler for the confirm button. It passes OK to the callback before dismissing the dialog,
 * the same order as CancelClickListener, so the callback sees the dialog still open.
 */
package app.phone;

import android.app.Dialog;
import android.view.View;

import com.renlavex.data.enums.ResponseResults;

import app.callbacks3.ResultCallback;

public final class OkClickListener implements View.OnClickListener {
    public final ResultCallback responder;
    public final Dialog dialog;

    public OkClickListener(ResultCallback resultCallback, Dialog dialog) {
        this.responder = resultCallback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.responder.onResult(ResponseResults.OK);
        this.dialog.dismiss();
    }
}
