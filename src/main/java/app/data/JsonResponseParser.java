package app.data;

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

import app.http.ApiResult;
import app.http.ErrorCallback;
import app.http.ResponseCallback;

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
 *       error.onError(new ApiResult(ex));
 *   }
 * </pre>
 *
 * <p>For the notification list, HTML currency entities ({@code &#163;}, {@code &#128;})
 * and mis-decoded UTF-8 pound and euro signs are replaced with the plain symbols
 * before parsing.
 */
public final class JsonResponseParser implements ResponseCallback {
    public final int kind;
    public final ErrorCallback errorListener;
    public final ResponseCallback successListener;

    public JsonResponseParser(ResponseCallback successListener, ErrorCallback errorListener, int kind) {
        this.kind = kind;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    /**
     * The service is not stored; this constructor always selects kind 1, the notification list.
     */
    public JsonResponseParser(ApiService service, ResponseCallback successListener, ErrorCallback errorListener) {
        this.kind = 1;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    @Override
    public final void onResult(Object response) {
        // Each kind expects one response type: a String for kinds 0 to 3, 5 and 6, a JSONArray for
        // 4, and a JSONObject otherwise.
        switch (kind) {
            case 0: {
                String groupList = (String) response;
                Type type = new GroupType().getType();
                // The try also wraps the success call, so an exception thrown by the listener is
                // reported to errorListener as well.
                try {
                    Group dataObject = new Gson().fromJson(groupList, type);
                    successListener.onResult(dataObject);
                } catch (Exception e) {
                    ApiResult result = new ApiResult(e);
                    errorListener.onError(result);
                }
                return;
            }
            case 1: {
                // A null response passes the cast but fails at replaceAll, outside the try, so no
                // error listener is called.
                String str = (String) response;
                String newNotificationListData = str.replaceAll("&#163;", "\u00a3").
                        replaceAll("&#128;", "\u20ac").replaceAll("\u00c2\u00a3", "\u00a3").
                        replaceAll("\u00e2\u0082\u00ac", "\u20ac");
                Type type = new NotificationsListType().getType();
                try {
                    NotificationsList dataObject = new Gson().fromJson(newNotificationListData, type);
                    successListener.onResult(dataObject);
                } catch (Exception e) {
                    ApiResult result = new ApiResult(e);
                    errorListener.onError(result);
                }
                return;
            }
            case 2: {
                String nsList = (String) response;
                Type type = new NotifySettingsListType().getType();
                try {
                    // The parameterized List type makes Gson build NotifySettings elements rather
                    // than generic maps.
                    List<NotifySettings> dataObject = new Gson().fromJson(nsList, type);
                    successListener.onResult(dataObject);
                } catch (Exception e) {
                    ApiResult result = new ApiResult(e);
                    errorListener.onError(result);
                }
                return;
            }
            case 3: {
                String nsList = (String) response;
                Type type = new CategoryListType().getType();
                try {
                    List<Category> dataObject = new Gson().fromJson(nsList, type);
                    successListener.onResult(dataObject);
                } catch (Exception e) {
                    ApiResult result = new ApiResult(e);
                    errorListener.onError(result);
                }
                return;
            }
            case 4: {
                // A null array fails at toString inside the try, so it reaches errorListener
                // rather than escaping.
                final JSONArray someJson = (JSONArray) response;
                Type type = new JsonArrayListType().getType();
                try {
                    final List responseList = (List) new Gson().fromJson(someJson.toString(), type);
                    successListener.onResult(responseList);
                    return;
                }
                catch (Exception e) {
                    final ApiResult result = new ApiResult(e);
                    errorListener.onError(result);
                    return;
                }
            }
            case 5: {
                String json = (String) response;
                Type type = new ResponseListType().getType();
                try {
                    List dataObject = (List) new Gson().fromJson(json, type);
                    successListener.onResult(dataObject);
                } catch (Exception e) {
                    ApiResult result = new ApiResult(e);
                    errorListener.onError(result);
                }
                return;
            }
            case 6: {
                String json = (String) response;

                Type type = new AccountResponseType().getType();

                try {
                    AccountResponse accountResponseList =
                            new Gson().fromJson(String.valueOf(json), type);
                    successListener.onResult(accountResponseList);
                } catch (Exception e) {
                    ApiResult result = new ApiResult(e);
                    errorListener.onError(result);
                }

                return;
            }
            default: {
                // Any kind other than 0 to 6 expects a JSONObject and parses it as
                // VirtualcardBillingData.
                JSONObject jsonObject = (JSONObject) response;
                Type type = new VirtualcardBillingDataType().getType();
                try {
                    VirtualcardBillingData virtualcardBillingData =
                            new Gson().fromJson(jsonObject.toString(), type);
                    successListener.onResult(virtualcardBillingData);
                } catch (Exception e) {
                    ApiResult result = new ApiResult(e);
                    errorListener.onError(result);
                }
            }
        }
    }

}
