/*
 * Captures UserProfileData as a Gson TypeToken; ProfileViewModelResultHandler kind 6 parses
 * profile JSON with it.
 */
package app.profile

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.UserProfileData

class UserProfileTypeToken : TypeToken<UserProfileData>()
