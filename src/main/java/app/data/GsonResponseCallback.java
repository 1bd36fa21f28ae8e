/*
 * Branches 0 to 11 and the default each parse the payload with a fresh Gson. String payloads are
 * parsed as they are, and the JSONObject payloads of cases 2, 5, 6 and 8 are first turned back
 * into text. Case 2 is the only branch that unwraps a field before parsing. Case 3 is the only
 * branch with a side effect: it writes the parsed payment configuration into the service's
 * session. Unlike ApiResponseCallback, delegate and errorHandler are called through the plain
 * Volley interfaces without casts.
 */
package app.data;


import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.evravex.renlavex.data.CardProfileResponse;
import com.evravex.renlavex.data.payment_config_meta.PaymentConfigMeta;

import java.lang.reflect.Type;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a raw API payload with Gson into the model chosen by type and passes the result on. Parse
 * failures, and any exception thrown by the delegate inside the try, are reported to errorHandler
 * as a VolleyError.
 */
public final class GsonResponseCallback implements Response.Listener {
    /**
     * Fixed in the constructor. Values 0 to 11 each select a model, and any other value parses
     * CardProfileResponse.
     */
    public final int type;
    /**
     * Read only by case 3, which stores the parsed configuration in its session.
     */
    public final ApiService service;
    public final Response.Listener delegate;
    public final Response.ErrorListener errorHandler;

    public GsonResponseCallback(ApiService service, Response.Listener nextCallback, Response.ErrorListener errCallback, int i) {
        this.type = i;

        this.service = service;
        this.delegate = nextCallback;
        this.errorHandler = errCallback;
    }

    // The type selects which response model the raw payload is parsed into
    @Override
    public final void onResponse(Object obj) {
        switch (type) {
            case 0:
                {
                    Object response = obj;
                    // String branches cast before the try, so a JSONObject payload here throws
                    // ClassCastException to the caller rather than reaching errorHandler.
                    String text = (String) response;
                    Gson gson = new Gson();
                    Type token = new ReceiptItemType().getType();
                    try {
                        Object result = gson.fromJson(text, token);
                        delegate.onResponse(result);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        errorHandler.onErrorResponse(error);
                    }
                    break;
                }
            case 1:
                {
                    Object response = obj;
                    String text = (String) response;
                    Gson gson = new Gson();
                    Type token = new WebNotificationListToken().getType();
                    try {
                        Object result = gson.fromJson(String.valueOf(text), token);
                        delegate.onResponse(result);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        errorHandler.onErrorResponse(error);
                    }
                    break;
                }
            case 2:
                {
                    Object response = obj;
                    JSONObject data = (JSONObject) response;
                    // Declared outside the try so it stays in scope for the parse below.
                    JSONArray json = null;
                    try {
                         // The payload must hold a responseString array. If it does not, the
                         // JSONException is sent to errorHandler.
                         json = data.getJSONArray("responseString");
                    } catch (JSONException jex) {
                        errorHandler.onErrorResponse(new VolleyError(jex));
                        // Leaving the switch here means the parse below never runs on a null
                        // array.
                        break;
                    }
                    Gson gson = new Gson();
                    Type token = new GroupListToken().getType();
                    try {
                        // Only the array is parsed. For example, a payload of
                        // {"responseString":[...]} gives the group list built from the [...] part,
                        // and other top-level fields are ignored.
                        Object result = gson.fromJson(json.toString(), token);
                        delegate.onResponse(result);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        errorHandler.onErrorResponse(error);
                    }
                    break;
                }
            case 3:
                {
                    Object response = obj;
                    String text = (String) response;
                    ApiService context = this.service;
                    Gson gson = new Gson();
                    Type token = new PaymentConfigMetaType().getType();
                    try {
                        PaymentConfigMeta config = gson.fromJson(text, token);
                        // The session is updated before the delegate runs, so the delegate already
                        // finds the new configuration there. A failed parse leaves the previous
                        // value in place.
                        context.getSession().paymentConfigurationMeta = config;
                        delegate.onResponse(config);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        errorHandler.onErrorResponse(error);
                    }
                    break;
                }
            case 4:
                {
                    Object response = obj;
                    String text = (String) response;
                    Gson gson = new Gson();
                    Type token = new PayersToken().getType();
                    try {
                        Object result = gson.fromJson(text, token);
                        delegate.onResponse(result);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        errorHandler.onErrorResponse(error);
                    }
                    break;
                }
            case 5:
                {
                    Object response = obj;
                    JSONObject data = (JSONObject) response;
                    Gson gson = new Gson();
                    Type token = new PolicyResponseType().getType();
                    try {
                        Object result = gson.fromJson(String.valueOf(data), token);
                        delegate.onResponse(result);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        errorHandler.onErrorResponse(error);
                    }
                    break;
                }
            case 6:
                {
                    Object response = obj;
                    JSONObject data = (JSONObject) response;
                    Objects.toString(data);
                    Gson gson = new Gson();
                    Type token = new ApprovalWorkFlowResponseType().getType();
                    try {
                        // A null payload makes toString throw NullPointerException inside the try,
                        // which is then reported to errorHandler.
                        Object result = gson.fromJson(data.toString(), token);
                        delegate.onResponse(result);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        errorHandler.onErrorResponse(error);
                    }
                    break;
                }
            case 7:
                {
                    Object response = obj;
                    String text = (String) response;
                    Gson gson = new Gson();
                    Type token = new VirtualCardDetailsType().getType();
                    try {
                        Object result = gson.fromJson(text, token);
                        delegate.onResponse(result);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        errorHandler.onErrorResponse(error);
                    }
                    break;
                }
            case 8:
                {
                    Object response = obj;
                    JSONObject data = (JSONObject) response;
                    Gson gson = new Gson();
                    Type token = new TermsConditionType().getType();
                    try {
                        Object result = gson.fromJson(String.valueOf(data), token);
                        delegate.onResponse(result);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        errorHandler.onErrorResponse(error);
                    }
                    break;
                }
            case 9:
                {
                    Object response = obj;
                    String text = (String) response;
                    Gson gson = new Gson();
                    Type token = new CardHolderAccountsType().getType();
                    try {
                        Object result = gson.fromJson(String.valueOf(text), token);
                        delegate.onResponse(result);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        errorHandler.onErrorResponse(error);
                    }
                    break;
                }
            case 10:
                {
                    Object response = obj;
                    String text = (String) response;
                    Gson gson = new Gson();
                    Type token = new OCRAnalysisType().getType();
                    try {
                        Object result = gson.fromJson(text, token);
                        delegate.onResponse(result);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        errorHandler.onErrorResponse(error);
                    }
                    break;
                }
            case 11:
                {
                    Object response = obj;
                    String text = (String) response;
                    Gson gson = new Gson();
                    Type token = new VirtualCardDetailsNumberType().getType();
                    try {
                        Object result = gson.fromJson(text, token);
                        delegate.onResponse(result);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        errorHandler.onErrorResponse(error);
                    }
                    break;
                }
            // Any type outside 0 to 11, for example 12 or -1, ends up here.
            default:
                {
                    Object response = obj;
                    String text = (String) response;
                    Gson gson = new Gson();
                    try {
                        // Passes a Class instead of a TypeToken, so Gson takes the target type
                        // straight from CardProfileResponse.class.
                        Object result = gson.fromJson(text, CardProfileResponse.class);
                        delegate.onResponse(result);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        errorHandler.onErrorResponse(error);
                    }
                    break;
                }
        }
    }
}
