/*
 * Captures the full generic List<StateDetails?>? type for Gson, which erasure would otherwise
 * lose.
 */
package app.ui.cardprofile

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.StateDetails

internal class StateListToken : TypeToken<List<StateDetails?>?>()
