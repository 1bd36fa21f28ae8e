/*
 * Routes a Volley success payload by the int fixed at construction. Case 0 parses a String into
 * CustomSegmentsResponse with Gson. Case 1 turns a String into a JSONObject. Any other value
 * passes a JSONObject through unchanged. Each branch casts delegate to its own listener type, and
 * no branch reports failures to an error listener.
 */
package app.data;


import com.android.volley.Response;
import com.google.gson.Gson;
import com.evravex.renlavex.data.CustomSegmentsResponse;

import java.lang.reflect.Type;

import org.json.JSONObject;

import app.login.LoginDataHandler;

public final class CustomSegmentsCallback implements Response.Listener {
    public final int type;
    public final Response.Listener delegate;

    /**
     * Fixes the branch at 0, the custom segments parse.
     */
    public CustomSegmentsCallback(ApiService apiService, app.callbacks3.ActivityResponseHandler responseHandler) {
        this.type = 0;

        this.delegate = responseHandler;
    }

    public CustomSegmentsCallback(Response.Listener nextCallback, int i) {
        this.type = i;

        this.delegate = nextCallback;
    }

    @Override
    public final void onResponse(Object arg) {
        switch (type) {
            case 0:
                {
                    Object response = arg;
                    String text = (String) response;
                    Gson gson = new Gson();
                    Type token = new CustomSegmentsResponseType().getType();
                    // Unlike case 1, this parse is not inside a try, so a malformed payload throws
                    // Gson's exception to the caller.
                    CustomSegmentsResponse customSegmentsResponse = gson.fromJson(String.valueOf(text), token);
                    ((app.callbacks3.ActivityResponseHandler) delegate).onResponse(customSegmentsResponse);
                    break;
                }
            case 1:
                {
                    Object response = arg;
                    String text = (String) response;
                    try {
                        JSONObject object = new JSONObject(text);
                        ((app.dashboard.handlers.TransactionResponseConsumer) delegate).onResponse(object);
                    } catch (Exception ex) {
                        // A payload that is not valid JSON is only printed, and the delegate is
                        // not called.
                        ex.printStackTrace();
                    }
                    break;
                }
            default:
                // Any type other than 0 or 1 expects a JSONObject and forwards it unchanged.
                JSONObject data = (JSONObject) arg;
                ((LoginDataHandler) delegate).onResponse(data);
        }
    }
}
