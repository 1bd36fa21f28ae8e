/*
 * Captures NotificationPreferenceData as a Gson TypeToken so its full type is available at
 * runtime.
 */
package app.profile

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.NotificationPreferenceData

class NotificationPreferenceTypeToken : TypeToken<NotificationPreferenceData>()
