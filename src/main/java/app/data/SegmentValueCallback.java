package app.data;

import app.network.ApiResult;
import app.network.ErrorCallback;
import app.network.ResponseCallback;

import com.google.gson.Gson;
import com.evravex.renlavex.data.SegmentValueResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type 0 parses a SegmentValueResponse with Gson; any other type wraps the String in a JSONObject.
 * Both paths report parse errors to errorHandler.
 */
public final class SegmentValueCallback implements ResponseCallback {
    public final int type;
    public final ResponseCallback delegate;
    public final ErrorCallback errorHandler;

    public SegmentValueCallback(ResponseCallback nextCallback, ErrorCallback errCallback, int i) {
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
                    String responseDataString = (String) response;
                    Gson gson = new Gson();
                    try {
                        // Exceptions thrown by the delegate are caught here too and reported as
                        // failures.
                        Object data = gson.fromJson(responseDataString, SegmentValueResponse.class);
                        delegate.onResponse(data);
                    } catch (Exception ex) {
                        ApiResult error = new ApiResult(ex);
                        errorHandler.onFailure(error);
                    }
                    break;
                }
            default:
                {
                    Object response = obj;
                    String responseDataString = (String) response;
                    try {
                        JSONObject data = new JSONObject(responseDataString);
                        // Only JSONException is caught. An exception thrown by the delegate here
                        // propagates to the caller instead of reaching errorHandler.
                        delegate.onResponse(data);
                    } catch (JSONException jex) {
                        jex.printStackTrace();
                        ApiResult error = new ApiResult(jex);
                        errorHandler.onFailure(error);
                    }
                }
        }
    }
}
