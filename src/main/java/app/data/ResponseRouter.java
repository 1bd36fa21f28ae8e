/*
 * Forwards a successful Volley response to the single callback held in target, with kind deciding
 * how both the response and the target are cast. Kinds 0 to 5 expect a JSONObject body, kind 6
 * passes any body through, and every other kind expects a String and resumes a Kotlin coroutine
 * continuation with it. Only kind 0 transforms the body before calling back.
 */
package app.data;

import com.android.volley.Response;
import com.android.volley.NetworkResponse;
import app.creditlimit.update.ManageCardResultCallback;
import app.dashboard.callbacks.SummaryListener;
import app.feedback.FeedbackResponseListener;
import kotlin.Result;
import app.security.ui.SecurityQuesResponseCallback;
import otp.OtpResponseCallback;

import com.google.gson.Gson;
import com.evravex.renlavex.data.WalletProvisionConfig;

import java.lang.reflect.Type;
import java.util.Objects;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

/**
 * Success listener that hands a response on to the callback held in {@code target}.
 * {@code kind} selects the type of that callback; kind 0 first parses the response
 * into a {@link WalletProvisionConfig} via Gson.
 */
public final class ResponseRouter implements Response.Listener {
    /**
     * Selects the cast for target; any value other than 0 to 6 treats target as a Continuation.
     */
    public final int kind;
    public final Object target;

    public ResponseRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 1, so the JSONObject reaches the SummaryListener unchanged.
     */
    public ResponseRouter(ApiService service, SummaryListener target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 0: {
                JSONObject r = (JSONObject) response;
                Type type = new WalletProvisionConfigType().getType();
                // No try surrounds this parse, so a Gson exception leaves onResponse rather than
                // reaching any error listener.
                WalletProvisionConfig data = new Gson().fromJson(String.valueOf(r), type);
                ((ManageCardResultCallback) target).onResponse(data);
                return;
            }
            case 1: {
                JSONObject r = (JSONObject) response;
                Objects.toString(r);
                ((SummaryListener) target).onResponse(r);
                return;
            }
            case 2: {
                JSONObject r = (JSONObject) response;
                ((ManageCardResultCallback) target).onResponse(r);
                return;
            }
            case 3: {
                JSONObject r = (JSONObject) response;
                ((ManageCardResultCallback) target).onResponse(r);
                return;
            }
            case 4: {
                JSONObject jsonObject = (JSONObject) response;
                ((OtpResponseCallback) target).onResponse(jsonObject);
                return;
            }
            case 5: {
                JSONObject jsonObject = (JSONObject) response;
                ((SecurityQuesResponseCallback) target).onResponse(jsonObject);
                return;
            }
            case 6: {
                Object body = response;
                ((FeedbackResponseListener) target).onResponse(body);
                return;
            }
            default: {
                // The string is passed straight to resumeWith as the continuation's result, so the
                // suspended caller resumes with the URL string as its value.
                String requestURL = (String) response;
                Result.Companion marker = Result.Companion;
                ((Continuation) target).resumeWith(requestURL);
                return;
            }
        }
    }
}
