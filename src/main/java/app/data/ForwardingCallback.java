/*
 * Passes a Volley success payload on to the delegate unchanged. The int only decides the cast:
 * JSONObject for 0 and String for any other value. A payload of the other kind therefore throws
 * ClassCastException before the delegate runs.
 */
package app.data;


import com.android.volley.Response;
import org.json.JSONObject;

public final class ForwardingCallback implements Response.Listener {
    public final int type;
    public final Response.Listener delegate;

    public ForwardingCallback(Response.Listener nextCallback, int i) {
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
