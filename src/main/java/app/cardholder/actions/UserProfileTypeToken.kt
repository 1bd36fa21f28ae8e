package app.cardholder.actions

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.UserProfileData

/**
 * Type token for deserializing [UserProfileData] with Gson.
 */
class UserProfileTypeToken : TypeToken<UserProfileData>()
