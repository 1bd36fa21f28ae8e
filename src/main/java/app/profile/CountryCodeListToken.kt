/*
 * Captures the generic list type so Gson can deserialize a country-code array.
 */
package app.profile

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.CountryCodes

class CountryCodeListToken : TypeToken<List<CountryCodes>>()
