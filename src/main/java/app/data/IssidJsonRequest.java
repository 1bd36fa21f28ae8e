package app.data;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

import app.network2.JsonRequest2;

/**
 * JSON request authenticated using the ISSID session header.
 * <p>
 * Supplies:
 * <ul>
 *     <li>{@code Accept: application/json,text/plain,*&#47;*}</li>
 *     <li>{@code ISSID: <session>}</li>
 * </ul>
 */
public final class IssidJsonRequest extends JsonRequest2 {

    /** Session ISSID header injected into outbound requests. */
    public final String issid;

    /**
     * Creates a JSON request authenticated with the ISSID header.
     *
     * @param url Endpoint URL
     * @param jsonRequest JSON request payload
     * @param successHandler Success callback
     * @param errorHandler Error callback
     * @param issid Session token injected into the {@code ISSID} header
     */
    public IssidJsonRequest(final String url,
        final JSONObject jsonRequest,
        final Response.Listener<? super JSONObject> successHandler,
        final Response.ErrorListener errorHandler,
        final String issid) {

        // Method code 1 is POST in Volley's numbering; both callbacks are handed to the
        // superclass.
        super(1,
            url,
            jsonRequest,
            successHandler,
            errorHandler);

        this.issid = issid;
    }

    /**
     * Adds authentication and accept headers for the request; Content-Type is removed.
     *
     * Example outbound headers:
     * <pre>
     * Accept: application/json,text/plain,*&#47;*
     * ISSID: abc123-session-token
     * </pre>
     *
     * @return HTTP headers of the request
     */
    @Override
    public final Map getHeaders() {

        // The map from super.getHeaders() is modified directly, so it must accept remove and put.
        final Map headerMap = super.getHeaders();

        // This keeps a Content-Type entry out of the returned headers; remove does nothing when
        // the key is absent.
        headerMap.remove("Content-Type");

        headerMap.put("Accept", "application/json,text/plain,*/*");

        // The session value is sent as-is, with no scheme prefix, unlike the Bearer requests.
        headerMap.put("ISSID", issid);

        return headerMap;
    }
}
