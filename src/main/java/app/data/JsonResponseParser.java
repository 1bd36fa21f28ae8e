/*
 * Turns one Volley response body into a typed model chosen by kind and passes it to the success
 * listener, or wraps the exception in a VolleyError for the error listener when parsing fails.
 * Each call to onResponse handles a single response and changes no fields. Kinds 0 to 3, 5 and 6
 * expect a String body, kind 4 a JSONArray and every other kind a JSONObject, so the request that
 * owns this listener must deliver the matching body type.
 */
package app.data;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.evravex.renlavex.data.AccountResponse;
import com.evravex.renlavex.data.Category;
import com.evravex.renlavex.data.Group;
import com.evravex.renlavex.data.NotificationsList;
import com.evravex.renlavex.data.NotifySettings;
import com.evravex.renlavex.data.VirtualcardBillingData;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * Parses incoming JSON payloads into typed models, then forwards the result to
 * the supplied success / error listeners.
 *
 * <p>The pattern is the same regardless of the response shape:
 * <pre>
 *   Type type = new XType().getType();
 *   try {
 *       success.onResult(new Gson().fromJson(json, type));
 *   } catch (Exception ex) {
 *       error.onErrorResponse(new VolleyError(ex));
 *   }
 * </pre>
 *
 * <p>For the notification list, HTML currency entities ({@code &#163;}, {@code &#128;})
 * and mis-decoded UTF-8 pound and euro signs are replaced with the plain symbols
 * before parsing.
 */
public final class JsonResponseParser implements Response.Listener {
    /**
     * Selects the branch in onResponse; any value outside 0 to 6 falls to the default branch,
     * which parses VirtualcardBillingData.
     */
    public final int kind;
    public final Response.ErrorListener errorListener;
    public final Response.Listener successListener;

    /**
     * kind must agree with the body type the request delivers, because each branch casts the
     * response before its try block, so a mismatch throws ClassCastException instead of reaching
     * the error listener.
     */
    public JsonResponseParser(Response.Listener successListener, Response.ErrorListener errorListener, int kind) {
        this.kind = kind;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    /**
     * Fixes kind at 1, so every response goes through the currency clean-up and NotificationsList
     * parsing.
     */
    public JsonResponseParser(ApiService service, Response.Listener successListener, Response.ErrorListener errorListener) {
        this.kind = 1;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 0: {
                String groupList = (String) response;
                // The TypeToken subclass keeps the generic target type at runtime; a new token and
                // a new Gson are built on every response.
                Type type = new GroupType().getType();
                try {
                    Group dataObject = new Gson().fromJson(groupList, type);
                    // The listener call is inside the try, so an exception thrown by the listener
                    // itself is also reported to the error listener as a VolleyError.
                    successListener.onResponse(dataObject);
                } catch (Exception e) {
                    VolleyError result = new VolleyError(e);
                    errorListener.onErrorResponse(result);
                }
                return;
            }
            case 1: {
                String str = (String) response;
                // The four replacements run in order and none of the patterns contains regex
                // metacharacters, so they match literally; for example a body holding
                // "fee":"&#163;12" reaches Gson as "fee":"£12".
                String newNotificationListData = str.replaceAll("&#163;", "\u00a3").
                        replaceAll("&#128;", "\u20ac").replaceAll("\u00c2\u00a3", "\u00a3").
                        replaceAll("\u00e2\u0082\u00ac", "\u20ac");
                Type type = new NotificationsListType().getType();
                try {
                    NotificationsList dataObject = new Gson().fromJson(newNotificationListData, type);
                    successListener.onResponse(dataObject);
                } catch (Exception e) {
                    VolleyError result = new VolleyError(e);
                    errorListener.onErrorResponse(result);
                }
                return;
            }
            case 2: {
                String nsList = (String) response;
                Type type = new NotifySettingsListType().getType();
                try {
                    // Target type is List<NotifySettings>, so the body must be a JSON array; a
                    // body of the text null gives a null list to the listener.
                    List<NotifySettings> dataObject = new Gson().fromJson(nsList, type);
                    successListener.onResponse(dataObject);
                } catch (Exception e) {
                    VolleyError result = new VolleyError(e);
                    errorListener.onErrorResponse(result);
                }
                return;
            }
            case 3: {
                String nsList = (String) response;
                Type type = new CategoryListType().getType();
                try {
                    List<Category> dataObject = new Gson().fromJson(nsList, type);
                    successListener.onResponse(dataObject);
                } catch (Exception e) {
                    VolleyError result = new VolleyError(e);
                    errorListener.onErrorResponse(result);
                }
                return;
            }
            case 4: {
                // Only this kind receives a JSONArray; toString turns it back into text so Gson
                // can parse it with the list type of AccountStatementDownloadToken.
                final JSONArray someJson = (JSONArray) response;
                Type type = new AccountStatementDownloadToken().getType();
                try {
                    final List responseList = (List) new Gson().fromJson(someJson.toString(), type);
                    successListener.onResponse(responseList);
                    return;
                }
                catch (Exception e) {
                    final VolleyError result = new VolleyError(e);
                    errorListener.onErrorResponse(result);
                    return;
                }
            }
            case 5: {
                String json = (String) response;
                Type type = new SelectedCategoriesListToken().getType();
                try {
                    List dataObject = (List) new Gson().fromJson(json, type);
                    successListener.onResponse(dataObject);
                } catch (Exception e) {
                    VolleyError result = new VolleyError(e);
                    errorListener.onErrorResponse(result);
                }
                return;
            }
            case 6: {
                String json = (String) response;

                Type type = new AccountResponseToken().getType();

                try {
                    AccountResponse accountResponseList =
                            new Gson().fromJson(String.valueOf(json), type);
                    successListener.onResponse(accountResponseList);
                } catch (Exception e) {
                    VolleyError result = new VolleyError(e);
                    errorListener.onErrorResponse(result);
                }

                return;
            }
            default: {
                // The JSONObject is serialised with toString and that text is what Gson maps onto
                // VirtualcardBillingData.
                JSONObject jsonObject = (JSONObject) response;
                Type type = new VirtualcardBillingDataType().getType();
                try {
                    VirtualcardBillingData virtualcardBillingData =
                            new Gson().fromJson(jsonObject.toString(), type);
                    successListener.onResponse(virtualcardBillingData);
                } catch (Exception e) {
                    VolleyError result = new VolleyError(e);
                    errorListener.onErrorResponse(result);
                }
            }
        }
    }

}
