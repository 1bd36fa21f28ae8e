/*
 * Gson type token for NotificationPreferenceData; ResponseCallbackRouter kind 0 parses responses
 * with it.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.evravex.renlavex.data.NotificationPreferenceData;

class NotificationPreferenceDataToken extends TypeToken<NotificationPreferenceData> {
    public NotificationPreferenceDataToken() {}
}
