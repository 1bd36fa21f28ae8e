/*
 * Gson type token for NotificationData, used by StubApiClient.fetchJsonStrict.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.NotificationData;

class NotificationDataToken extends TypeToken<NotificationData> {
    public NotificationDataToken() {}
}
