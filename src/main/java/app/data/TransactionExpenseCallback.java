package app.data;

import app.network.ApiResult;
import app.network.ErrorCallback;
import app.network.ResponseCallback;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Parses a String payload into TransactionExpenseResponse; url is only logged. Parse failures and
 * delegate exceptions both go to errorHandler. A non-String payload throws ClassCastException
 * before the try.
 */
public final class TransactionExpenseCallback implements ResponseCallback {
    public final ApiService service;
    public final String url;
    public final ResponseCallback delegate;
    public final ErrorCallback errorHandler;

    public TransactionExpenseCallback(ApiService svc, String urlWidget, ResponseCallback nextCallback, ErrorCallback errCallback) {
        service = svc;
        url = urlWidget;
        delegate = nextCallback;
        errorHandler = errCallback;
    }

    @Override
    public final void onResponse(Object response) {
        String data = (String) response;
        System.out.println("Transaction URL" + url);
        Gson gson = new Gson();
        Type token = new TransactionExpenseType().getType();
        try {
            Object result = gson.fromJson(data, token);
            delegate.onResponse(result);
        } catch (Exception ex) {
            ApiResult error = new ApiResult(ex);
            errorHandler.onFailure(error);
        }
    }
}
