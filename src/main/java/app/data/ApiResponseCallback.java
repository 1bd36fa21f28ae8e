/*
 * Adapts a Volley success callback. The int chosen at construction picks three things: how the raw
 * payload is read (a JSONObject for cases 0 and 3, a String otherwise), which model Gson parses it
 * into, and which concrete listener types delegate and errorHandler are cast to. Each branch
 * builds a fresh Gson and a TypeToken subclass that carries the target type, parses the payload,
 * then passes the model to delegate. A parse failure is wrapped in a VolleyError and handed to
 * errorHandler. An exception thrown by delegate inside the try is handled the same way.
 */
package app.data;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.network.callbacks.ResponseHandler;

import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardCRDetails;
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardFilterMeta;
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardMetaData;
import com.google.gson.Gson;
import com.evravex.renlavex.data.FraudAlertDetails;
import com.evravex.renlavex.data.GenerateEStatementResponse;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiResponseCallback implements Response.Listener {
    /**
     * Selects the branch of onResponse. Values 0 to 4 have their own case, and any other value,
     * such as 5 or -1, takes the default virtual-card filter branch.
     */
    public final int type;
    public final ApiService service;
    /**
     * Must be an instance of the listener type that the chosen branch casts it to. In case 3 the
     * cast sits outside any try, so a wrong type throws to the caller.
     */
    public final Response.Listener delegate;
    /**
     * Cast per branch like delegate. A wrong type for the branch turns a caught parse failure into
     * a ClassCastException thrown from inside the catch.
     */
    public final Response.ErrorListener errorHandler;

    public ApiResponseCallback(ApiService service, Response.Listener nextCallback, Response.ErrorListener errCallback, int i) {
        this.type = i;

        this.service = service;
        this.delegate = nextCallback;
        this.errorHandler = errCallback;
    }

    @Override
    public final void onResponse(Object arg) {
        switch (type) {
            case 0:
                {
                    Object response = arg;
                    // Case 0 expects a JSONObject, which String.valueOf turns back into JSON text
                    // before Gson parses it.
                    JSONObject data = (JSONObject) response;
                    Gson gson = new Gson();
                    // Instantiating the TypeToken subclass lets getType return the full model type
                    // that Gson needs.
                    Type token = new GenerateEStatementToken().getType();
                    try {
                        GenerateEStatementResponse result = gson.fromJson(String.valueOf(data), token);
                        ((app.statements.GenerateStatementCallback) delegate).onResponse(result);
                    } catch (Exception ex) {
                        // The failure is wrapped in a VolleyError so the error listener receives
                        // it through its usual onErrorResponse method.
                        VolleyError error = new VolleyError(ex);
                        ((app.statements.PdfResponseHandler) errorHandler).onErrorResponse(error);
                    }
                    break;
                }
            case 1:
                {
                    Object response = arg;
                    // Cases 1, 2, 4 and the default expect a String. Because the cast comes before
                    // the try, a JSONObject payload throws ClassCastException to the caller.
                    String text = (String) response;
                    Gson gson = new Gson();
                    Type token = new VirtualCardMetaDataType().getType();
                    try {
                        VirtualCardMetaData result = gson.fromJson(text, token);
                        ((app.dashboard.callbacks3.DashboardResultConsumer) delegate).onResponse(result);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        ((app.creditlimit.update.ErrorLogCallback) errorHandler).onErrorResponse(error);
                    }
                    break;
                }
            case 2:
                {
                    Object response = arg;
                    String text = (String) response;
                    Gson gson = new Gson();
                    Type token = new VirtualCardCRDetailsType().getType();
                    try {
                        VirtualCardCRDetails result = gson.fromJson(text, token);
                        ((app.notification.NotificationResponseHandler2) delegate).onResponse(result);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        ((app.notification.NotificationErrorHandler) errorHandler).onErrorResponse(error);
                    }
                    break;
                }
            case 3:
                {
                    // Both listeners and the payload are cast before any try. A mismatch here
                    // throws to the caller instead of reaching the error handler.
                    app.profile.ProfileViewModelResultHandler profileViewModelResultHandler = (app.profile.ProfileViewModelResultHandler) delegate;
                    app.profile.ProfileViewModelErrorHandler profileViewModelErrorHandler = (app.profile.ProfileViewModelErrorHandler) errorHandler;
                    JSONArray jsonArray = (JSONArray) arg;
                    try {
                        Gson gson = new Gson();
                        Type type = new EbaAlertSettingListToken().getType();
                        try {
                            // The list type token yields a List, which is passed on through the
                            // raw List cast without an element check.
                            Object fromJson = gson.fromJson(String.valueOf(jsonArray), type);
                            profileViewModelResultHandler.onResponse((List) fromJson);
                        } catch (Exception e) {
                            profileViewModelErrorHandler.onErrorResponse(new VolleyError(e));
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    break;
                }
            case 4:
                {
                    Object response = arg;
                    String text = (String) response;
                    Gson gson = new Gson();
                    Type token = new FraudAlertDetailsType().getType();
                    try {
                        FraudAlertDetails result = gson.fromJson(String.valueOf(text), token);
                        ((ResponseHandler) delegate).onResponse(result);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        ((app.notification.FraudAlertCallback) errorHandler).onErrorResponse(error);
                    }
                    break;
                }
            default:
                {
                    // Reached for any type outside 0 to 4. It uses the same listener types as case
                    // 1 but parses VirtualCardFilterMeta.
                    Object response = arg;
                    String text = (String) response;
                    Gson gson = new Gson();
                    Type token = new VirtualCardFilterMetaType().getType();
                    try {
                        VirtualCardFilterMeta result = gson.fromJson(text, token);
                        ((app.dashboard.callbacks3.DashboardResultConsumer) delegate).onResponse(result);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        ((app.creditlimit.update.ErrorLogCallback) errorHandler).onErrorResponse(error);
                    }
                    break;
                }
        }
    }
}
