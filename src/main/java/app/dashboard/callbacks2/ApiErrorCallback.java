/*
 * Handles failed Volley requests for the change-password and company-settings screens, with mode
 * choosing both the fragment type and the handling. Mode 0 resets the password form and turns the
 * server's JSON error body into one of three alerts based on its error code. Mode 1 only shows the
 * body's message as a toast. Any other mode, which DialogResultHandler passes as 2, rolls back the
 * paperless switch and hands the error to ErrorHandler. fragment must be a ChangePasswordFragment
 * for modes 0 and 1 and a CompanySettingFragment otherwise, or the cast throws ClassCastException.
 */
package app.dashboard.callbacks2;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.dashboard.callbacks.Utils;

import app.errors.ErrorHandler;

import app.phone.AppUtils;

import app.profile2.SharedCallbacks;

import com.renlavex.ui.dashboard.more.ChangePasswordFragment;
import com.renlavex.ui.dashboard.more.CompanySettingFragment;
import com.google.gson.Gson;
import com.evravex.renlavex.R;
import com.evravex.renlavex.base.BaseViewModelFragment;
import com.evravex.renlavex.data.ErrorResponse;
import com.evravex.renlavex.data.ErrorResponse_base;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import ui.util.CompatHelper;

public final class ApiErrorCallback implements Response.ErrorListener {
    public final int mode;
    public final BaseViewModelFragment fragment;

    public ApiErrorCallback(BaseViewModelFragment baseViewModelFragment, int i) {
        this.mode = i;
        this.fragment = baseViewModelFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError apiResult) {
        switch (this.mode) {
            case 0:
                // The three fields are cleared and the request is ended before the body is read,
                // so both happen even when the response has no body or cannot be parsed.
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.fragment;
                changePasswordFragment.passwordField.setText("");
                changePasswordFragment.confirmPasswordField.setText("");
                changePasswordFragment.newPasswordField.setText("");
                // ChangePasswordSuccessCallback mode 0 ends this same tag, so whichever of the two
                // callbacks runs closes the pending request.
                changePasswordFragment.endingRequest("ChgePasswordFrag.changePass");
                // networkResponse is null when Volley received no HTTP response; in that case only
                // the reset above happens.
                NetworkResponse responseBody = apiResult.networkResponse;
                if (responseBody != null) {
                    byte[] bArr = responseBody.data;
                    String str = null;
                    if (bArr != null) {
                        try {
                            // UTF-8 is always supported by Java, but if the exception did occur
                            // str would stay null, Gson would return null for it, and the method
                            // would return at the null check.
                            str = new String(bArr, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        Type type = new ErrorResponseTypeToken().getType();
                        ErrorResponse_base errorResponse = (ErrorResponse) new Gson().fromJson(str, type);
                        if (errorResponse == null) {
                            return;
                        }
                        String message = errorResponse.getMessage();
                        int code = errorResponse.getCode();
                        // Only codes 206, 207 and 709 produce an alert; any other code ends
                        // quietly with the form already cleared.
                        if (code == 206) {
                            changePasswordFragment.showAlertOk(changePasswordFragment.getString(R.string.your_new_password), changePasswordFragment.getString(R.string.password_char_error), new CompatHelper(17));
                            return;
                        } else if (code == 207) {
                            changePasswordFragment.showAlertOk(changePasswordFragment.getString(R.string.password_char_error_title), changePasswordFragment.getString(R.string.password_char_error_message), new SharedCallbacks(18));
                            return;
                        } else if (code == 709) {
                            // Code 709's alert shows the server message after Utils.formatMessage,
                            // and its button runs ChangePasswordActions mode 1, which calls
                            // clearCredentials on fidoActions and then logs the user out.
                            changePasswordFragment.showAlertOk(changePasswordFragment.getString(R.string.your_new_password), Utils.formatMessage(message), new ChangePasswordActions(1, this));
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                // Mode 1 parses the body the same way, but it clears no fields, ends no request
                // and ignores the code; it only shows the message.
                NetworkResponse responseBody2 = apiResult.networkResponse;
                if (responseBody2 != null) {
                    byte[] bArr2 = responseBody2.data;
                    String str2 = null;
                    if (bArr2 != null) {
                        try {
                            str2 = new String(bArr2, "UTF-8");
                        } catch (UnsupportedEncodingException e2) {
                            e2.printStackTrace();
                        }
                        Type type2 = new MessageResponseTypeToken().getType();
                        ErrorResponse errorResponse2 = (ErrorResponse) new Gson().fromJson(str2, type2);
                        if (errorResponse2 == null) {
                            return;
                        }
                        String message2 = errorResponse2.getMessage();
                        AppUtils.showToast(((ChangePasswordFragment) this.fragment).requireContext(), Utils.formatMessage(message2));
                        return;
                    }
                    return;
                }
                return;
            default:
                // endingRequest closes the tag that DialogResultHandler opens before its paperless
                // PATCH, and because the request failed the switch goes back to the fragment's
                // stored selection flag.
                CompanySettingFragment companySettingFragment = (CompanySettingFragment) this.fragment;
                companySettingFragment.endingRequest("CmpySettingsFrag.onClick.enablePaperless");
                companySettingFragment.paperlessSwitch.setChecked(companySettingFragment.getSelectionFlag());
                // The original error is passed to ErrorHandler as the cause of a new VolleyError.
                new ErrorHandler(companySettingFragment.requireActivity()).onErrorResponse(new VolleyError(apiResult));
                return;
        }
    }
}
