/*
 * Handles a successful change-password response. Mode 0 ends the "ChgePasswordFrag.changePass"
 * request and any other mode ends "ChgePasswordFrag.changePassForced". Both then show a success
 * dialog whose OK button runs ChangePasswordActions mode 2, which calls clearTouchIdInfo on the
 * dashboard activity and logs the user out. A confirmed success therefore ends the session. The
 * JSON response body is cast but not read.
 */
package app.dashboard.callbacks2;

import com.android.volley.Response;
import app.dashboard.callbacks.Utils;

import com.renlavex.ui.dashboard.more.ChangePasswordFragment;
import com.evravex.renlavex.R;

import org.json.JSONObject;

public final class ChangePasswordSuccessCallback implements Response.Listener {
    public final int mode;
    public final ChangePasswordFragment fragment;

    public ChangePasswordSuccessCallback(ChangePasswordFragment changePasswordFragment, int i) {
        this.mode = i;
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void onResponse(Object obj) {
        int i;
        switch (this.mode) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                ChangePasswordFragment changePasswordFragment = this.fragment;
                changePasswordFragment.endingRequest("ChgePasswordFrag.changePass");
                i = ChangePasswordFragment.INITIAL_STATE;
                Utils.showMessageDialog(changePasswordFragment.requireContext(), changePasswordFragment.getString(R.string.success), changePasswordFragment.getString(R.string.ok), new ChangePasswordActions(2, changePasswordFragment));
                return;
            default:
                JSONObject jSONObject2 = (JSONObject) obj;
                ChangePasswordFragment changePasswordFragment2 = this.fragment;
                changePasswordFragment2.endingRequest("ChgePasswordFrag.changePassForced");
                i = ChangePasswordFragment.INITIAL_STATE;
                Utils.showMessageDialog(changePasswordFragment2.requireContext(), changePasswordFragment2.getString(R.string.success), changePasswordFragment2.getString(R.string.ok), new ChangePasswordActions(2, changePasswordFragment2));
                return;
        }
    }
}
