/*
 * Volley listener that forwards a response to one callback in a shape chosen by kind: kinds 0 and
 * 1 pass the JSONObject as is, kind 2 passes raw bytes, and any other kind rebuilds a
 * FidoRegistrationCredentialOptionsResponse. Every cast sits outside a try, so a response of the
 * wrong type throws ClassCastException to the caller.
 */
package app.data;

import com.android.volley.Response;
import com.evravex.renlavex.data.FidoRegistrationCredentialOptionsResponse;

import org.json.JSONException;
import org.json.JSONObject;


public final class FidoOptionsCallback implements Response.Listener {
    // selects how the response is passed on
    public final int kind;
    public final Response.Listener callback;

    public FidoOptionsCallback(Response.Listener callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.kind) {
            case 0: {
                JSONObject result = (JSONObject) response;
                this.callback.onResponse(result);
                return;
            }
            case 1: {
                JSONObject result = (JSONObject) response;
                this.callback.onResponse(result);
                return;
            }
            case 2: {
                byte[] bytes = (byte[]) response;
                this.callback.onResponse(bytes);
                return;
            }
            default: {
                JSONObject result = (JSONObject) response;
                try {
                    // Expects {"protocol":...,
                    // "options":{"header":{...},"policy":{...},"username":...,"challenge":...}};
                    // any missing key throws JSONException, which is only printed, and the
                    // callback is then never called.
                    JSONObject options = result.getJSONObject("options");
                    JSONObject header = options.getJSONObject("header");
                    // the app id is cleared before the options are passed on
                    header.put("appID", "");
                    // header is the object held inside options, so clearing appID also changes the
                    // received response; only these four fields are copied and any other keys in
                    // options are dropped.
                    JSONObject combined = new JSONObject();
                    combined.put("header", header);
                    combined.put("policy", options.getJSONObject("policy"));
                    combined.put("username", options.getString("username"));
                    combined.put("challenge", options.getString("challenge"));
                    FidoRegistrationCredentialOptionsResponse fidoResponse = new FidoRegistrationCredentialOptionsResponse();
                    fidoResponse.protocol = result.getString("protocol");
                    fidoResponse.options = combined;
                    this.callback.onResponse(fidoResponse);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                return;
            }
        }
    }
}
