package app.data;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import app.network2.StringRequest;

/**
 * StringRequest variant that adds an {@code Authorization: Bearer <accessToken>}
 * header. The {@code Content-Type: application/json,text/plain,*&#47;*}
 * header is sent alongside the Bearer token.
 */
public final class BearerRequest extends StringRequest {
    public final String authToken;

    public BearerRequest(String url, Response.Listener<? super String> listener, Response.ErrorListener errorListener,
            String token) {
        super(url, listener, errorListener);
        this.authToken = token;
    }

    @Override
    public final Map getHeaders() {
        // A fresh map is built on each call, so no headers from the superclass are merged in.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json,text/plain,*/*");
        // Token "t1" gives "Bearer t1"; a null token becomes "Bearer null".
        headers.put("Authorization", "Bearer " + authToken);
        return headers;
    }
}
