/*
 * Turns a Volley request failure into user feedback. A message is chosen from the exception text,
 * or from the code in the parsed error body, and then shown as an alert for the password-policy
 * text or as a long toast otherwise. Code 709 also clears stored credentials, opens the activation
 * failure screen and finishes the activity. For other codes, the message comes from a string
 * resource named "e" plus the code, found by resolveMessage. Separately, any HTTP 401 reply sends
 * a local logout broadcast.
 */
package app.errors;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.dashboard.callbacks.AppConstants;
import app.profile2.SharedCallbacks;

import com.evravex.renlavex.ActivateAccountFailureActivity;
import com.evravex.renlavex.BaseActivity;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.ErrorResponse;
import com.evravex.renlavex.data.User;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;

/**
 * Receives errors and presents feedback to the user. A 401 status also broadcasts a logout action.
 */
public final class ErrorHandler implements Response.ErrorListener {
    /**
     * Set only when the constructor receives a BaseActivity; the 709 branch is skipped while it is
     * null.
     */
    public BaseActivity activity;

    public Context context;

    public ErrorHandler(FragmentActivity fragmentActivity) {
        if (fragmentActivity == null) {
            return;
        }
        this.context = fragmentActivity;
        if (fragmentActivity instanceof BaseActivity) {
            this.activity = (BaseActivity) fragmentActivity;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError apiResult) {
        String message;
        String message2;
        NetworkResponse responseBody = apiResult.networkResponse;
        Context context = this.context;
        // Without a response body the message depends only on the exception text; a message
        // containing "UnknownHost" gets the no-connection text.
        if (responseBody == null || responseBody.data == null) {
            String str = "An error has occurred.";
            if (apiResult.getMessage() != null && apiResult.getMessage().contains("UnknownHost")) {
                str = "No Internet connection. Make sure that Wi-Fi or mobile data is turned on.";
            }
            message = str;
        } else {
            try {
                // If decoding throws, null is passed to ErrorResponse.parse instead of the body
                // text.
                message2 = new String(apiResult.networkResponse.data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                message2 = null;
            }
            ErrorResponse errorStatus = ErrorResponse.parse(message2);
            String str2 = "An error has occurred.";
            // Only COMPLETE and CANCELLED produce text; any other status leaves the message empty,
            // so nothing is shown. An invalid parse keeps the generic text.
            switch (errorStatus.getErrorStatus()) {
                case COMPLETE:
                case CANCELLED: {
                    ErrorResponse parse = ErrorResponse.parse(message2);
                    if (!parse.isInvalid()) {
                        int code = parse.getCode();
                        Integer valueOf = code;
                        String message3 = parse.getMessage();
                        parse.getErrorStatus();
                        // "Exception" together with "java.net", or "Exception" together with
                        // "locked", is shown as the internet-required text instead of the server
                        // message.
                        if (message3 != null && !message3.isEmpty() && message3.contains("Exception") && ((message3.contains("Exception") && message3.contains("java.net")) || message3.contains("locked"))) {
                            str2 = "An internet connection is required to use the application.";
                            break;
                        } else if (valueOf != null && valueOf.intValue() == 709 && this.activity != null) {
                            // Reads the username of the first stored user before clearing
                            // credentials, and passes it to the failure screen with the e709 text
                            // and the code. str2 keeps the generic text, so a toast still follows.
                            String username = ((User) ((BaseActivity) this.activity).databaseService.getUsers().get(0)).getUsername();
                            ((BaseActivity) this.activity).fidoActions.clear(context);
                            String string = ((BaseActivity) this.activity).getString(R.string.e709);
                            ActivateAccountFailureActivity.Companion companion = ActivateAccountFailureActivity.Companion;
                            Context context2 = this.context;
                            companion.getClass();
                            ((BaseActivity) this.activity).startActivity(ActivateAccountFailureActivity.Companion.createIntent(context2, string, valueOf, null, username));
                            ((BaseActivity) this.activity).finish();
                            break;
                        } else {
                            try {
                                // For example, code 404 looks up resource "e404"; if none exists
                                // the lookup throws, and the generic text is kept.
                                str2 = resolveMessage("e" + String.valueOf(valueOf), message3);
                                break;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                break;
                            }
                        }
                    } else {
                        break;
                    }
                }
                default:
                    str2 = "";
                    break;
            }
            message = str2;
        }
        if (message.startsWith("The password supplied does not meet the minimum security requirements.")) {
            String string2 = context.getString(R.string.error_title);
            new SharedCallbacks(26);
            AlertDialog.Builder abstractAlertDialogBuilder = new AlertDialog.Builder(context);
            abstractAlertDialogBuilder.setTitle(string2);
            abstractAlertDialogBuilder.setMessage(message);
            DismissListener dismissListener = new DismissListener();
            String string3 = context.getString(R.string.ok);
            abstractAlertDialogBuilder.setPositiveButton(string3, dismissListener);
            AlertDialog build = abstractAlertDialogBuilder.create();
            build.show();
            // The message view is looked up after show(), since the dialog's content exists then;
            // a null result skips the resize.
            TextView textView = (TextView) build.findViewById(android.R.id.message);
            if (textView != null) {
                textView.setTextSize(12.0f);
            }
        } else if (!message.isEmpty()) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, message, 1).show();
        }
        NetworkResponse responseBody2 = apiResult.networkResponse;
        // Runs after the message step, whichever branch chose it.
        if (responseBody2 != null && responseBody2.statusCode == 401 && context != null) {
            LocalBroadcastManager registry = LocalBroadcastManager.getInstance(context);
            Long timestamp = AppConstants.timestamp;
            registry.sendBroadcast(new Intent("com.evravex.renlavex.action.logout"));
        }
    }

    /**
     * For "e401", a server message containing "locked" becomes "e4011", else one containing
     * "expired" becomes "e4013". An unknown name gives identifier 0, which makes getString throw.
     */
    public final String resolveMessage(String str, String str2) {
        if (str.equalsIgnoreCase("e401") && str2.contains("locked")) {
            str = "e4011";
        } else if (str.equalsIgnoreCase("e401") && str2.contains("expired")) {
            str = "e4013";
        }
        Context context = this.context;
        return context.getString(context.getResources().getIdentifier(str, "string", context.getPackageName()));
    }

    public ErrorHandler() {}
}
