/*
 * Captures the List<CountryCodes> type so Gson can deserialize JSON lists.
 */
package app.profile

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.CountryCodes

class CountryCodesTypeToken : TypeToken<List<CountryCodes>>()
