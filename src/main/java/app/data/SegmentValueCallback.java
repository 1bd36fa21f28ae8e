/*
 * Turns a Volley String payload into an object for the delegate. Type 0 parses it with Gson into
 * SegmentValueResponse, and any other type builds a plain JSONObject from it. A parse failure in
 * either branch, and an exception the delegate throws inside the try, is wrapped in a VolleyError
 * for errorHandler.
 */
package app.data;


import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.evravex.renlavex.data.SegmentValueResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentValueCallback implements Response.Listener {
    public final int type;
    public final Response.Listener delegate;
    public final Response.ErrorListener errorHandler;

    public SegmentValueCallback(Response.Listener nextCallback, Response.ErrorListener errCallback, int i) {
        this.type = i;

        this.delegate = nextCallback;
        this.errorHandler = errCallback;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (type) {
            case 0:
                {
                    Object response = obj;
                    // Both branches cast to String before their try, so a payload of another type
                    // throws ClassCastException to the caller.
                    String responseDataString = (String) response;
                    Gson gson = new Gson();
                    try {
                        Object data = gson.fromJson(responseDataString, SegmentValueResponse.class);
                        delegate.onResponse(data);
                    } catch (Exception ex) {
                        VolleyError error = new VolleyError(ex);
                        errorHandler.onErrorResponse(error);
                    }
                    break;
                }
            default:
                {
                    Object response = obj;
                    String responseDataString = (String) response;
                    try {
                        JSONObject data = new JSONObject(responseDataString);
                        delegate.onResponse(data);
                    } catch (JSONException jex) {
                        jex.printStackTrace();
                        VolleyError error = new VolleyError(jex);
                        errorHandler.onErrorResponse(error);
                    }
                }
        }
    }
}
