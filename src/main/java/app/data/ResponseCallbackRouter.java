/*
 * Maps each kind to one response shape and model: 0 gives NotificationPreferenceData, 1
 * AccountResponse from a String body, 2 a list read from the eStatements array, 3 AuthTxnResponse,
 * 4 PAListResponse, and every other kind BillingAccountData from the configDetails field. Each
 * case casts the raw response before its try, so a wrong response type throws ClassCastException
 * instead of reaching errorCallback. Because each callback call sits inside the try, exceptions
 * thrown by the callback also reach errorCallback.
 */
package app.data;


import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.evravex.renlavex.data.AccountResponse;
import com.evravex.renlavex.data.AuthTxnResponse;
import com.evravex.renlavex.data.BillingAccountData;
import com.evravex.renlavex.data.NotificationPreferenceData;
import com.evravex.renlavex.data.PAListResponse;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * Parses a raw response into the model chosen by kind and forwards it; parse failures inside each
 * try reach errorCallback as a VolleyError.
 */
public final class ResponseCallbackRouter implements Response.Listener {
    // selects which response type this callback parses
    public final int kind;
    public final Response.Listener callback;
    public final Response.ErrorListener errorCallback;

    public ResponseCallbackRouter(Response.Listener responseCallback, Response.ErrorListener errorCallback, int i) {
        this.kind = i;
        this.callback = responseCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 0: {
                JSONObject jSONObject = (JSONObject) obj;
                Type type = new NotificationPreferenceDataToken().getType();
                try {
                    // String.valueOf turns a null response into "null", which Gson parses to null,
                    // so the callback then receives null.
                    this.callback.onResponse((NotificationPreferenceData) new Gson().fromJson(String.valueOf(jSONObject), type));
                } catch (Exception e) {
                    this.errorCallback.onErrorResponse(new VolleyError(e));
                }
                return;
            }
            case 1: {
                String string = (String) obj;
                Type type = new AccountResponseToken().getType();
                try {
                    // The body arrives here as a String rather than a JSONObject, so this kind
                    // only works with a request that delivers text.
                    this.callback.onResponse((AccountResponse) new Gson().fromJson(String.valueOf(string), type));
                } catch (Exception e) {
                    this.errorCallback.onErrorResponse(new VolleyError(e));
                }
                return;
            }
            case 2: {
                JSONObject jSONObject = (JSONObject) obj;
                try {
                    System.out.print(jSONObject);
                    Type type = new EStatementDetailsListToken().getType();
                    // Only the eStatements array is parsed; e.g. {"eStatements":[{...}],"count":1}
                    // yields a one-element list and count is ignored. A missing key throws
                    // JSONException, which the catch below reports.
                    List list = (List) new Gson().fromJson(String.valueOf(jSONObject.getJSONArray("eStatements")), type);
                    this.callback.onResponse(list);
                } catch (Exception e) {
                    this.errorCallback.onErrorResponse(new VolleyError(e));
                }
                return;
            }
            case 3: {
                JSONObject jSONObject = (JSONObject) obj;
                Type type = new AuthTxnToken().getType();
                try {
                    this.callback.onResponse((AuthTxnResponse) new Gson().fromJson(String.valueOf(jSONObject), type));
                } catch (Exception e) {
                    this.errorCallback.onErrorResponse(new VolleyError(e));
                }
                return;
            }
            case 4: {
                JSONObject jSONObject = (JSONObject) obj;
                Type type = new PAListType().getType();
                try {
                    // This case calls toString() directly, so a null response fails with
                    // NullPointerException inside the try and reaches errorCallback.
                    PAListResponse response = (PAListResponse) new Gson().fromJson(jSONObject.toString(), type);
                    this.callback.onResponse(response);
                } catch (Exception e) {
                    this.errorCallback.onErrorResponse(new VolleyError(e));
                }
                return;
            }
            default: {
                JSONObject jSONObject = (JSONObject) obj;
                String.valueOf(jSONObject);
                Type type = new BillingAccountDataType().getType();
                try {
                    // Only the configDetails member is parsed; e.g.
                    // {"configDetails":{...},"status":"x"} yields a BillingAccountData built from
                    // the inner object alone. A missing member makes get throw JSONException,
                    // which the catch below reports.
                    BillingAccountData data = (BillingAccountData) new Gson().fromJson(jSONObject.get("configDetails").toString(), type);
                    this.callback.onResponse(data);
                } catch (Exception e) {
                    this.errorCallback.onErrorResponse(new VolleyError(e));
                }
                return;
            }
        }
    }
}
