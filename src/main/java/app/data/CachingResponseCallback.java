/*
 * Handles a JSON array response in two steps: it saves the array to the RequestCache table keyed
 * by URL, then parses it into a List<AccountStatement> for the success callback. A failure while
 * building the cache row is only printed, so parsing and delivery still run.
 */
package app.data;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.content.ContentValues;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public final class CachingResponseCallback implements Response.Listener {
    public final Response.Listener callback;
    public final Response.ErrorListener errorCallback;
    public final ApiService apiService;
    public final String url;

    public CachingResponseCallback(ApiService apiService, String str, Response.Listener responseCallback, Response.ErrorListener errorCallback) {
        this.apiService = apiService;
        this.url = str;
        this.callback = responseCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONArray jSONArray = (JSONArray) obj;
        try {
            // store the raw response in the request cache under its URL
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("array", jSONArray);
            LocalDataStore localDataStore = this.apiService.cache;
            String str = this.url;
            ContentValues contentValues = new ContentValues();
            contentValues.put("url", str);
            contentValues.put("response", jSONObject.toString());
            // The row is written before parsing, so a body that later fails to parse is still
            // stored.
            localDataStore.database.insert("RequestCache", null, contentValues);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Type type = new AccountStatementCacheToken().getType();
        try {
            // The callback call sits inside the try, so an exception thrown by the callback itself
            // is also reported to errorCallback as a VolleyError.
            this.callback.onResponse((List) new Gson().fromJson(jSONArray.toString(), type));
        } catch (Exception e2) {
            this.errorCallback.onErrorResponse(new VolleyError(e2));
        }
    }
}
