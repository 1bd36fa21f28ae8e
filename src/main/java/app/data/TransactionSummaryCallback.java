/*
 * Volley listener whose constructor fixes its behaviour. The two-argument form (kind 0) parses a
 * String body into a TransactionsCategorySummary for an EmptyResponseListener and sends failures
 * to an ErrorLogCallback. The one-argument form (kind 1) wraps a JSONObject's text as an ok
 * ResponseResults for a MultiTaskListener. Fields used only by the other kind stay null.
 */
package app.data;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renlavex.data.enums.ResponseResults;
import com.google.gson.Gson;
import com.evravex.renlavex.data.TransactionsCategorySummary;

import java.lang.reflect.Type;

import org.json.JSONObject;

import app.callbacks3.MultiTaskListener;
import app.creditlimit.update.EmptyResponseListener;
import app.creditlimit.update.ErrorLogCallback;

public final class TransactionSummaryCallback implements Response.Listener {

    // selects which response type this callback handles
    public final int kind;
    private MultiTaskListener resultListener;
    private EmptyResponseListener summaryListener;
    private ErrorLogCallback errorCallback;

    public TransactionSummaryCallback(MultiTaskListener listener) {
        this.kind = 1;
        this.resultListener = listener;
    }

    public TransactionSummaryCallback(EmptyResponseListener listener, ErrorLogCallback errorCallback) {
        this.kind = 0;
        this.summaryListener = listener;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.kind) {
            case 0: {
                String json = (String) response;
                Type summaryType = new TransactionsCategorySummaryToken().getType();
                try {
                    Gson gson = new Gson();
                    // Parse errors and exceptions from summaryListener both land in errorCallback;
                    // a null body becomes "null", which Gson turns into a null model.
                    TransactionsCategorySummary responseModel = gson.fromJson(String.valueOf(json), summaryType);
                    summaryListener.onResponse(responseModel);
                } catch (Exception ex) {
                    VolleyError result = new VolleyError(ex);
                    errorCallback.onErrorResponse(result);
                }
                return;
            }
            default: {
                // No try here, so a response that is not a JSONObject throws ClassCastException to
                // the caller; a null response is passed on as the text "null".
                resultListener.onResult(ResponseResults.Companion.ok(String.valueOf((JSONObject) response)));
                return;
            }
        }
    }
}
