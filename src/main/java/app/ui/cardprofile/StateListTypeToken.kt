/*
 * Gives Gson the complete List<StateDetails?>? type despite generic erasure.
 */
package app.ui.cardprofile

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.StateDetails

internal class StateListTypeToken : TypeToken<List<StateDetails?>?>()
