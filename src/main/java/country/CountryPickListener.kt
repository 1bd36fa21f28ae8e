package country

import com.evravex.renlavex.data.CountryCodes

/** Told which country a country-code list row picked, with the list's selection mode (the field it fills). */
interface CountryPickListener {
    fun onCountrySelected(countryCodes: CountryCodes, tag: Int)
}
