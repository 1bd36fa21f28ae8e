package app.data;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

import app.network2.JsonRequest2;

/**
 * Volley JSON request using Bearer token authentication.
 *
 * Unlike {@link IssidJsonRequest}, which sends a session identifier,
 * this request authenticates using an
 * {@code Authorization: Bearer <token>} header, added by {@link #getHeaders()}.
 */
public final class BearerJsonRequest extends JsonRequest2 {

    /** Bearer token used for authentication. */
    public final String authToken;

    /**
     * Creates a Bearer-authenticated JSON request.
     *
     * @param url HTTP endpoint
     * @param requestBody JSON request body
     * @param successHandler success callback
     * @param errorHandler error callback
     * @param secureToken Bearer token
     */
    public BearerJsonRequest(final String url,
                             final JSONObject requestBody,
                             final Response.Listener<? super JSONObject> successHandler,
                             final Response.ErrorListener errorHandler,
                             final String secureToken) {

        // Method code 1 is POST in Volley's numbering; the JSON object is sent as the body.
        super(1, url, requestBody, successHandler, errorHandler);
        this.authToken = secureToken;
    }

    /**
     * Builds the request headers.
     *
     * Content-Type is removed and the headers include:
     *
     *      Accept: application/json,text/plain,star/star
     *      Authorization: Bearer <token>
     */
    @Override
    public final Map getHeaders() {

        // The map from super.getHeaders() is changed in place, so it must be mutable; remove and put would
        // otherwise throw.
        final Map headerMap = super.getHeaders();

        headerMap.remove("Content-Type");

        headerMap.put("Accept", "application/json,text/plain,*/*");

        // Token "abc" gives "Bearer abc"; concatenation turns a null token into "Bearer null".
        headerMap.put(
                "Authorization",
                "Bearer " + authToken);

        return headerMap;
    }
}
