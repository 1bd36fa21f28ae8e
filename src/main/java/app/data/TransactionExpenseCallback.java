/*
 * Parses a Volley String payload into TransactionExpenseResponse with Gson and hands the result to
 * the delegate. A parse failure, or an exception the delegate throws, goes to errorHandler as a
 * VolleyError. The url is only printed with each response.
 */
package app.data;


import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class TransactionExpenseCallback implements Response.Listener {
    public final ApiService service;
    public final String url;
    public final Response.Listener delegate;
    public final Response.ErrorListener errorHandler;

    public TransactionExpenseCallback(ApiService svc, String urlWidget, Response.Listener nextCallback, Response.ErrorListener errCallback) {
        service = svc;
        url = urlWidget;
        delegate = nextCallback;
        errorHandler = errCallback;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast comes before the try, so a non-String payload throws ClassCastException to the
        // caller instead of reaching errorHandler.
        String data = (String) response;
        System.out.println("Transaction URL" + url);
        Gson gson = new Gson();
        Type token = new TransactionExpenseType().getType();
        try {
            Object result = gson.fromJson(data, token);
            delegate.onResponse(result);
        } catch (Exception ex) {
            VolleyError error = new VolleyError(ex);
            errorHandler.onErrorResponse(error);
        }
    }
}
