/*
 * Gives Gson the complete List<CountryDetails?>? type despite generic erasure.
 */
package app.ui.cardprofile

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.CountryDetails

internal class CountryListTypeToken : TypeToken<List<CountryDetails?>?>()
