package app.ui.cardprofile

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.UserProfileData

/**
 * used to deserialise object for [UserProfileData]
 */
class UserProfileTypeToken : TypeToken<UserProfileData>()
