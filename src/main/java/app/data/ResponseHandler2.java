/*
 * Handles one successful response per call, with kind deciding both how the body is read and what
 * the three Object fields hold, so each instance must be built with payload and callback of the
 * types its kind casts them to. Parsing kinds hand the model to one stored listener and route Gson
 * failures as VolleyError to another. Kinds 5 and 6 rebuild the session credential from a
 * ChangePasswordData before forwarding the raw JSON, and the default kind writes a row through the
 * service's LocalDataStore before notifying a SummaryListener.
 */
package app.data;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.content.ContentValues;
import android.util.Base64;

import com.google.gson.Gson;
import com.evravex.renlavex.data.AccountResponse;
import com.evravex.renlavex.data.ChangePasswordData;
import com.evravex.renlavex.data.ChangeRequestData;
import com.evravex.renlavex.data.Notification;
import com.evravex.renlavex.data.Rules;
import com.evravex.renlavex.data.UserProfileChangeRequestData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import app.dashboard.callbacks.CallbackDispatcher;
import app.dashboard.callbacks.SummaryListener;
import app.dashboard.callbacks2.ChangePasswordSuccessCallback;
import app.notification.NotificationResponseHandler;
import app.notification.RequestObserver;

/**
 * Success listener for several {@link ApiService} calls; {@code kind} selects the handling.
 * Most kinds parse the response with Gson into a typed model and pass it to the stored
 * callback, reporting parse failures as {@link VolleyError}. Kinds 5 and 6 store a new Basic
 * network token after a password change, and the default kind caches the response in the
 * {@code RequestCache} table before passing it on.
 */
public final class ResponseHandler2 implements Response.Listener {
    /**
     * Selects the branch; any value other than 0 to 6 takes the caching default branch.
     */
    public final int kind;
    public final Object owner;      // the ApiService, or the error listener for kind 3
    /**
     * Holds the success listener in kinds 0, 2 and 4, a NotificationResponseHandler in kind 1, the
     * account id String in kind 3, a ChangePasswordData in kinds 5 and 6, and the cache URL in the
     * default kind.
     */
    public final Object payload;   // type varies by `kind`
    /**
     * Holds the error listener in kinds 0, 2 and 4, a RequestObserver in kind 1, the success
     * listener in kind 3, a Response.Listener in kind 5, a ChangePasswordSuccessCallback in kind 6
     * and a SummaryListener in the default kind.
     */
    public final Object callback;  // type varies by `kind`

    public ResponseHandler2(ApiService owner, Object payload, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * Kind 3 constructor: the error listener goes into owner, so this kind never casts owner to
     * ApiService.
     */
    public ResponseHandler2(String id, Response.Listener success, Response.ErrorListener error) {
        this.kind = 3;
        this.payload = id;
        this.callback = success;
        this.owner = error;
    }

    @Override
    public final void onResponse(Object response) {
        // Field roles change by kind: errors go to callback as an error listener in kinds 0 to 2,
        // to callback as an Response.ErrorListener in kind 4, and to owner in kind 3.
        switch (kind) {
            case 0: {
                String j = (String) response;
                String tag = ((ApiService) owner).tag;
                // &#163; becomes £ and &#128; becomes €; neither pattern has regex metacharacters,
                // so replaceAll acts literally.
                String newNotificationData = j.replaceAll("&#163;", "£").replaceAll("&#128;", "€");
                Type type = new NotificationType().getType();
                try {
                    // The listener call sits inside the try, so an exception thrown by the
                    // listener is also reported to callback as a VolleyError.
                    Notification obj = new Gson().fromJson(newNotificationData, type);
                    ((Response.Listener) payload).onResponse(obj);
                } catch (Exception e) {
                    ((Response.ErrorListener) callback).onErrorResponse(new VolleyError(e));
                }
                return;
            }
            case 1: {
                JSONObject response1 = (JSONObject) response;
                String tag = ((ApiService) owner).tag;
                Objects.toString(response1);
                Type type = new ChangeRequestDataToken().getType();
                try {
                    // The JSONObject is serialised with toString so Gson can map its text onto
                    // ChangeRequestData.
                    ChangeRequestData obj = new Gson().fromJson(response1.toString(), type);
                    ((NotificationResponseHandler) payload).onResponse(obj);
                } catch (Exception e) {
                    ((RequestObserver) callback).onErrorResponse(new VolleyError(e));
                }
                return;
            }
            case 2: {
                JSONObject response2 = (JSONObject) response;
                String tag = ((ApiService) owner).tag;
                Objects.toString(response2);
                Type type = new UserProfileChangeRequestToken().getType();
                try {
                    UserProfileChangeRequestData obj = new Gson().fromJson(response2.toString(), type);
                    ((Response.Listener) payload).onResponse(obj);
                } catch (Exception e) {
                    ((Response.ErrorListener) callback).onErrorResponse(new VolleyError(e));
                }
                return;
            }
            case 3: {
                String response3 = (String) response;
                Response.ErrorListener error = (Response.ErrorListener) owner;
                Response.Listener success = (Response.Listener) callback;
                String id = (String) payload;
                // A null or empty id parses the response with AccountResponseListToken; any other
                // id parses a single AccountResponse.
                if (id == null || id.isEmpty()) {
                    Type type = new AccountResponseListToken().getType();
                    try {
                        List list = (List) new Gson().fromJson(response3, type);
                        success.onResponse(list);
                    } catch (Exception e) {
                        error.onErrorResponse(new VolleyError(e));
                    }
                } else {
                    Type type = new AccountResponseToken().getType();
                    try {
                        AccountResponse list2 = new Gson().fromJson(response3, type);
                        ArrayList list3 = new ArrayList();
                        list3.add(list2);
                        success.onResponse(list3);
                    } catch (Exception e) {
                        error.onErrorResponse(new VolleyError(e));
                    }
                }
                return;
            }
            case 4: {
                String rulesJson = (String) response;
                String tag = ((ApiService) owner).tag;
                Type type = new RulesToken().getType();
                try {
                    Rules obj = new Gson().fromJson(rulesJson, type);
                    // toCardRules converts the parsed Rules into the list handed to the listener;
                    // because it runs inside the try, its exceptions also reach the error
                    // listener.
                    ArrayList rulesList = ApiService.toCardRules(obj);
                    ((Response.Listener) payload).onResponse(rulesList);
                } catch (Exception e) {
                    ((Response.ErrorListener) callback).onErrorResponse(new VolleyError(e));
                }
                return;
            }
            case 5: {
                final JSONObject jsonResponse = (JSONObject) response;
                final ChangePasswordData changePasswordData = (ChangePasswordData) this.payload;
                final String email = changePasswordData.getEmail();
                // For example an email of user and a new password of pw1 give "user:pw1", whose
                // Base64 form makes the token "Basic dXNlcjpwdzE=".
                final String str = email + ":" + changePasswordData.getNewPassword();
                // getBytes() encodes with the platform default charset.
                final byte[] bytes = str.getBytes();
                // Flag 2 is Base64.NO_WRAP, so no line break is appended and the header value
                // stays on one line; the session token is replaced before the callback runs, so
                // the callback already sees the new credential.
                final String encodeToString = Base64.encodeToString(bytes, 2);
                ((ApiService) this.owner).getSession().networkToken = "Basic " + encodeToString;
                ((Response.Listener) this.callback).onResponse(jsonResponse);
                return;
            }
            case 6: {
                // Same credential update as kind 5; only the type of the callback that receives
                // the JSON differs.
                final JSONObject jsonResponse = (JSONObject) response;
                final ChangePasswordData changePasswordData = (ChangePasswordData) this.payload;
                final String email = changePasswordData.getEmail();
                final String str = email + ":" + changePasswordData.getNewPassword();
                final byte[] bytes = str.getBytes();
                final String encodeToString = Base64.encodeToString(bytes, 2);
                ((ApiService) this.owner).getSession().networkToken = "Basic " + encodeToString;
                ((ChangePasswordSuccessCallback) this.callback).onResponse(jsonResponse);
                return;
            }
            default: {
                JSONObject summary = (JSONObject) response;
                ApiService service = (ApiService) owner;
                Objects.toString(summary);
                LocalDataStore cache = service.cache;
                // One row per response, keyed by the URL in payload, with the full JSON text in
                // the response column.
                ContentValues values = new ContentValues();
                values.put("url", (String) payload);
                values.put("response", summary.toString());
                // SQLiteDatabase.insert returns -1 on failure instead of throwing, so the
                // SummaryListener is notified whether or not the row was stored; the row is
                // written first, so a listener reading the cache finds it.
                cache.database.insert("RequestCache", null, values);
                ((SummaryListener) callback).onResponse(summary);
            }
        }
    }
}
