/*
 * JSON request whose body is a Gson-serialized CreatePassword and whose headers carry a bearer
 * access token.
 */
package app.data;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evravex.renlavex.data.CreatePassword;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.JsonRequest2;

public final class AuthorizedRequest extends JsonRequest2 {
    public final String accessToken;

    public AuthorizedRequest(String str, CreatePassword createPassword, Response.Listener<? super JSONObject> successCallback, Response.ErrorListener failureCallback, String str2) throws JSONException {
        // Gson output is reparsed into a JSONObject, so the constructor throws JSONException if
        // that text is not a JSON object.
        super(2, str, new JSONObject(new Gson().toJson(createPassword)), successCallback, failureCallback);
        this.accessToken = str2;
    }

    @Override
    public final Map getHeaders() {
        Map headers = super.getHeaders();
        // Content-Type is dropped from the inherited header map before Accept and Authorization
        // are added; a null accessToken yields "Bearer null".
        headers.remove("Content-Type");
        headers.put("Accept", "application/json,text/plain,*/*");
        headers.put("Authorization", "Bearer " + this.accessToken);
        return headers;
    }
}
