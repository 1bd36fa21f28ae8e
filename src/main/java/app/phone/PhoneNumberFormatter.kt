/*
 * Loads a country dial-code list from a bundled JSON asset and uses libphonenumber to validate,
 * format and split phone numbers against a default region. Each construction refills the
 * companion's shared countryCodes and regionCode, so formatNumber and parseNumber read whatever
 * the latest instance left there. formatNumber and isValidNumber catch their parse failures
 * instead of throwing.
 */
package app.phone

import android.content.Context
import app.data.LocalDataStore
import com.google.gson.Gson
import com.evravex.renlavex.data.CountryCodes
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber

class PhoneNumberFormatter(
    val context: Context,
    val storage: LocalDataStore?,
) {
    init {
        val jsonData = AppUtils.readAssetText(context, "CountryCode.json")

        val gson = Gson()

        // Any exception from Gson, or a null result, leaves an empty list, so construction still
        // succeeds with no countries.
        val countryCodeList = (try {
            gson.fromJson<List<CountryCodes>>(jsonData, CountryCodesListTypeToken().type)
        } catch (e: Exception) {
            null
        }) ?: listOf()

        // The list is reversed before the loop, so whichever of United States and Canada comes
        // later ends up first. For example, reversed [A, Canada, B, United States] becomes [United
        // States, Canada, A, B].
        val modifiedCountryCodes = countryCodeList.asReversed()

        // A null storage, or a missing or empty stored value, falls back to "US". The value is
        // later passed to libphonenumber as a region code.
        regionCode = storage?.context
            ?.getSharedPreferences("defaultDialCode", Context.MODE_PRIVATE)
            ?.getString("defaultDialCode", "")
            .takeIf { !it.isNullOrEmpty() } ?: "US"

        // The list lives in the companion, so without this clear every new instance would append
        // another copy of each country.
        countryCodes.clear()
        modifiedCountryCodes.forEach {
            when {
                it.getCountryName()
                    .equals(other = context.getString(com.evravex.renlavex.R.string.united_states), ignoreCase = true) -> {
                    countryCodes.add(0, it)
                }

                it.getCountryName()
                    .equals(other = context.getString(com.evravex.renlavex.R.string.canada), ignoreCase = true) -> {
                    countryCodes.add(0, it)
                }

                else -> {
                    countryCodes.add(it)
                }
            }
        }
    }

    companion object {
        var regionCode = "US"

        val countryCodes = kotlin.collections.mutableListOf<CountryCodes>()

        /** The country list, as the country picker's adapter takes it. */
        val countries: ArrayList<CountryCodes> get() = ArrayList(countryCodes)
    }

    /**
     * Joins the dial code and number, so "+1" and "2015550123" give "+12015550123". The parse uses
     * "US" as its fallback region, not regionCode. A parse exception or an invalid number gives
     * false.
     */
    fun isValidNumber(
        phoneNo: String,
        dialCode: String,
    ): Boolean {
        val phoneNumber = try {
            val phoneUtil = createPhoneUtil()
            val phoneNoStr = "$dialCode$phoneNo"
            phoneUtil.parse(phoneNoStr, "US")
        } catch (e: Exception) {
            null
        }
        val phoneValid = kotlin.run {
            if (phoneNumber != null) {
                val phoneUtil = createPhoneUtil()
                phoneUtil.isValidNumber(phoneNumber)
            } else {
                false
            }
        }
        return phoneValid
    }

    /**
     * Parses with regionCode and formats in numberFormat, which is international by default. Only
     * the "MOBILE" type gets a second parse attempt.
     */
    fun formatNumber(
        _phoneNumber: String?,
        phoneNumberType: String = "HOME",
        numberFormat: PhoneNumberUtil.PhoneNumberFormat = PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
    ): String {

        var phoneNumber = kotlin.run {
            if (_phoneNumber != null) {
                val parsed = try {
                    val phoneUtil = createPhoneUtil()
                    phoneUtil.parse(_phoneNumber, regionCode)
                } catch (e: Exception) {
                    null
                }

                // A mobile number that doesn't parse is parsed again with the dial code of the current region
                val result = parsed ?: if (phoneNumberType == "MOBILE") {
                    val phoneNumber = PhoneNumber()

                    // A missing entry or a non-numeric code leaves the country code unset before
                    // the second parse.
                    val code = countryCodes.firstOrNull { it.getRegion() == regionCode }?.getCountryCode()

                    code?.toIntOrNull()?.also {
                        phoneNumber.setCountryCode(it)
                    }

                    // A mobile number that fails this parse too is returned unchanged below.
                    try {
                        val pUtil = createPhoneUtil()
                        pUtil.parse(_phoneNumber, regionCode, phoneNumber)
                        phoneNumber
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }

                if (result != null) {
                    val pUtil = createPhoneUtil()

                    val formattedOutput = pUtil.format(result, numberFormat)

                    formattedOutput
                } else {
                    // Input that fails to parse is returned unchanged; null input gives an empty
                    // string.
                    _phoneNumber
                }
            } else {
                ""
            }
        }

        return phoneNumber
    }

    /**
     * Builds a new PhoneNumberUtil from the context each time it is called.
     */
    fun createPhoneUtil() = PhoneNumberUtil.createInstance(context)

    /**
     * Returns the pair (country code, national number). For example, "+44 20 7183 8750" gives
     * ("44", "2071838750"). On a NumberParseException, a "MOBILE" number with a listed region
     * keeps that region's code and the whole input; any other case gets (null, null). Other
     * exceptions propagate.
     */
    fun parseNumber(phoneWithCountryCode: String, phoneType: String = "HOME"): Pair<String?, String?> {
        val phoneUtil: PhoneNumberUtil = createPhoneUtil()

        var phoneCountryCode: String? = null
        return try {
            val phoneNumber = phoneUtil.parse(phoneWithCountryCode, regionCode)

            phoneCountryCode = phoneNumber.countryCode.toString()

            Pair(phoneCountryCode, phoneNumber.nationalNumber.toString())
        } catch (e: NumberParseException) {
            var phone: String? = null

            if (phoneType == "MOBILE") {
                val countryCode = countryCodes.find { it.getRegion() == regionCode }
                if (countryCode != null) {
                    phoneCountryCode = countryCode.getCountryCode()
                    phone = phoneWithCountryCode
                }
            }
            Pair(phoneCountryCode, phone)
        }.run {
            Pair(
                this.first.takeIf { !it.isNullOrEmpty() }
                    ?: countryCodes.find { it.getRegion() == regionCode }?.getCountryCode().toString(),
                this.second.takeIf { !it.isNullOrEmpty() } ?: ""
            )
        }
    }
}
