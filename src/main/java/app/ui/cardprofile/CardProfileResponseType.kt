/*
 * Captures the nullable card profile response type for Gson deserialization.
 */
package app.ui.cardprofile

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.CardProfileForAccountResponse

class CardProfileResponseType : TypeToken<CardProfileForAccountResponse?>()
