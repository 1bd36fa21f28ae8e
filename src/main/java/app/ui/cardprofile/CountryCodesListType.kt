/*
 * Captures List<CountryCodes> as a runtime type for Gson parsing.
 */
package app.ui.cardprofile

import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.CountryCodes

class CountryCodesListType : TypeToken<List<CountryCodes>>()
