/*
 * Gives Gson a TypeToken that carries the UserProfileData type.
 */
package app.notification

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.UserProfileData

class UserProfileTypeToken : TypeToken<UserProfileData>()
