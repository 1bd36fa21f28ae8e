/*
 * Static helpers shared across screens. They cover mapping server error codes to localized text, a
 * stored random identifier, card-rule lookup, opening URLs, reading asset text, a two-button
 * confirmation dialog and short toasts. The error table is filled once at class load, and
 * getErrorMessage reads it only after a by-name resource lookup fails. The identifier is cached in
 * uniqueId after its first read or creation, so later calls skip SharedPreferences.
 */
package app.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evravex.renlavex.LoginScreen;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.CardRules;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import app.backbutton.ActionCallbacks;
import app.callbacks3.ResultCallback;
import app.dashboard.actions2.UrlBuilder;
import dialogs.AlertDialogs;
import app.expenses.ui.PredicateAdapter;

public abstract class AppUtils {
    public static AtomicBoolean sharedFlag;
    public static String uniqueId;
    /**
     * Keys are "e" followed by a code, and values are the string resource ids to show.
     */
    public static final HashMap<String, Integer> errorMessages = new HashMap<>();

    static {
        UrlBuilder.putPair(R.string.e101, errorMessages, "e101", R.string.e102, "e102");
        UrlBuilder.putPair(R.string.e104, errorMessages, "e104", R.string.e105, "e105");
        UrlBuilder.putPair(R.string.e200, errorMessages, "e200", R.string.e202, "e202");
        UrlBuilder.putPair(R.string.e203, errorMessages, "e203", R.string.e206, "e206");
        UrlBuilder.putPair(R.string.e207, errorMessages, "e207", R.string.e209, "e209");
        UrlBuilder.putPair(R.string.e210, errorMessages, "e210", R.string.e211, "e211");
        UrlBuilder.putPair(R.string.e212, errorMessages, "e212", R.string.e213, "e213");
        UrlBuilder.putPair(R.string.e214, errorMessages, "e214", R.string.e215, "e215");
        UrlBuilder.putPair(R.string.e216, errorMessages, "e216", R.string.e217, "e217");
        UrlBuilder.putPair(R.string.e218, errorMessages, "e218", R.string.e224, "e224");
        UrlBuilder.putPair(R.string.e227, errorMessages, "e227", R.string.e228, "e228");
        UrlBuilder.putPair(R.string.e300, errorMessages, "e300", R.string.e401, "e401");
        UrlBuilder.putPair(R.string.e403, errorMessages, "e403", R.string.e500, "e500");
        UrlBuilder.putPair(R.string.error_expmgmt_1001, errorMessages, "e_EXPMGMT_1001", R.string.error_expmgmt_1001_heading, "eEXPMGMT_1001_heading");
        UrlBuilder.putPair(R.string.e701, errorMessages, "e701", R.string.e702, "e702");
        UrlBuilder.putPair(R.string.e703, errorMessages, "e703", R.string.e707, "e707");
        UrlBuilder.putPair(R.string.e708, errorMessages, "e708", R.string.e709, "e709");
        UrlBuilder.putPair(R.string.e720, errorMessages, "e720", R.string.e721, "e721");
        UrlBuilder.putPair(R.string.e729, errorMessages, "e729", R.string.e734, "e734");
        UrlBuilder.putPair(R.string.e4011, errorMessages, "e4011", R.string.e4012, "e4012");
        UrlBuilder.putPair(R.string.e4013, errorMessages, "e4013", R.string.e4014, "e4014");
        UrlBuilder.putPair(R.string.e1425, errorMessages, "e1425", R.string.e1426, "e1426");
        errorMessages.put("e1095", Integer.valueOf(R.string.e1095));
    }

    /**
     * Returns the first entry accepted by a PredicateAdapter built from 4 and cardId, or null when
     * none matches, including for an empty list.
     */
    public static CardRules findCardRules(String cardId, List<CardRules> list) {
        return (CardRules) list.stream().filter(new PredicateAdapter(4, cardId)).findFirst().orElse(null);
    }

    /**
     * Returns the cached id, otherwise the one stored under PREF_UNIQUE_ID, otherwise a new random
     * UUID saved with commit, which writes before returning. Holding the class lock across the
     * check and the store makes concurrent first callers agree on one id.
     */
    public static synchronized String getUniqueId(Context context) {
        String result;
        synchronized (AppUtils.class) {
            if (uniqueId == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_UNIQUE_ID", 0);
                uniqueId = sharedPreferences.getString("PREF_UNIQUE_ID", null);
                if (uniqueId == null) {
                    uniqueId = UUID.randomUUID().toString();
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("PREF_UNIQUE_ID", uniqueId);
                    edit.commit();
                }
            }
            result = uniqueId;
        }
        return result;
    }

    /**
     * Turns a numeric code into user text. It tries a string resource named "e" plus the code,
     * then the static table. It returns an empty string when neither exists or the lookup throws.
     */
    public static String getErrorMessage(int errorCode, Context context, String message) {
        // A 401 is narrowed to a more specific code depending on the server message.
        if (errorCode == 401) {
            int code = errorCode;
            // The checks run in order, so a message containing both "locked" and "expired" yields
            // 4011. "expired" gives 4013 on LoginScreen and 4012 elsewhere. "disabled" on
            // LoginScreen matches no branch and leaves 401.
            if (message.contains("locked")) {
                code = 4011;
            } else if (message.contains("expired")) {
                code = context instanceof LoginScreen ? 4013 : 4012;
            } else if (message.contains("disabled") && !(context instanceof LoginScreen)) {
                code = 4014;
            }
            errorCode = code;
        }
        try {
            // Prefer a string resource named "e<code>", falling back to the static table.
            int identifier = context.getResources().getIdentifier("e" + errorCode, "string", context.getPackageName());
            // getIdentifier returns 0 when no resource has that name.
            if (identifier != 0) {
                return context.getString(identifier);
            }
            Integer resId = (Integer) errorMessages.get("e" + errorCode);
            if (resId != null) {
                return context.getString(resId.intValue());
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Opens the url in whatever activity handles ACTION_VIEW. Only if that start succeeds, and
     * finishActivity is set, is the caller finished. With no handler, an alert is shown and the
     * activity stays open.
     */
    public static void openUrl(Activity activity, String url, boolean finishActivity) {
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            if (finishActivity) {
                activity.finish();
            }
        } catch (ActivityNotFoundException e) {
            AlertDialogs.showAlert(activity, "Alert", activity.getString(R.string.no_app_to_open), ActionCallbacks.ON_DIALOG_DISMISS);
        }
    }

    /**
     * Reads a whole asset as UTF-8 text, sizing the buffer from available(). It returns an empty
     * string if opening or reading throws.
     */
    public static String readAssetText(Context context, String fileName) {
        try {
            InputStream stream = context.getAssets().open(fileName);
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Shows a non-cancelable dialog with a title, a message and two buttons, each reporting OK or
     * CANCEL to the callback before dismissing. An empty cancelText hides the cancel button and
     * its separator, leaving only OK. Back presses and outside taps do not close it, so the user
     * closes it with a button.
     */
    public static void showConfirmDialog(Activity activity, String title, String message, String okText, String cancelText, ResultCallback resultCallback) {
        Dialog dialog = new Dialog(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE, so only the layout's own title view is shown.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        // The views of that layout (alertdialog_flattheme, AlertdialogFlatthemeBinding); the ids
        // looked up before (ok, remove, title, txt_msg, ll_button_container) are not in it.
        dialog.setContentView(R.layout.alertdialog_flattheme);
        TextView okButton = (TextView) dialog.findViewById(R.id.tvOk);
        okButton.setText(okText);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.tvCancel);
        cancelButton.setText(cancelText);
        TextView titleView = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView messageView = (TextView) dialog.findViewById(R.id.tvMessage);
        View divider = dialog.findViewById(R.id.viewBtnSeparator);
        titleView.setText(title);
        messageView.setText(message);
        if (cancelText.isEmpty()) {
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        okButton.setOnClickListener(new OkClickListener(resultCallback, dialog));
        cancelButton.setOnClickListener(new CancelClickListener(resultCallback, dialog));
        dialog.show();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
