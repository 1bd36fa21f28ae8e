/*
 * Gson type token that lets fromJson build a List<WebNotificationData>.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.WebNotificationData;

import java.util.List;

class WebNotificationListToken extends TypeToken<List<WebNotificationData>> {
    public WebNotificationListToken() {}
}
