/*
 * Captures the generic type List<CountryCodes>, so Gson can parse a JSON array into that list.
 */
package app.phone

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.CountryCodes

public class CountryCodesListTypeToken : TypeToken<List<CountryCodes>>()
