/*
 * Captures the full generic List<CountryDetails?>? type for Gson, which erasure would otherwise
 * lose.
 */
package app.ui.cardprofile

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.CountryDetails

internal class CountryListToken : TypeToken<List<CountryDetails?>?>()
