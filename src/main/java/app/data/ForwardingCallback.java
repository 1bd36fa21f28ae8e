package app.data;

import app.network.ResponseCallback;

import org.json.JSONObject;

/**
 * Passes the payload on unchanged. Type 0 requires a JSONObject and any other type a String. A
 * mismatch throws ClassCastException, while null passes through.
 */
public final class ForwardingCallback implements ResponseCallback {
    public final int type;
    public final ResponseCallback delegate;

    public ForwardingCallback(ResponseCallback nextCallback, int i) {
        this.type = i;

        this.delegate = nextCallback;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (type) {
            case 0:
                {
                    JSONObject data = (JSONObject) obj;
                    delegate.onResponse(data);
                    break;
                }
            default:
                {
                    String info = (String) obj;
                    delegate.onResponse(info);
                }
        }
    }
}
