package sorting

import com.evravex.renlavex.data.CountryCodes

/** The order of the country lists of the phone fields: by country name, ignoring case. */
class CountryCodeFilter(private val kind: Int) : Comparator<CountryCodes> {
    override fun compare(a: CountryCodes, b: CountryCodes): Int =
        String.CASE_INSENSITIVE_ORDER.compare(a.countryName.orEmpty(), b.countryName.orEmpty())
}
