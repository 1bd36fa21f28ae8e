// Part of the TapAndPay stand-in (see TapAndPay.kt): the cardholder's address for push provisioning.
package com.google.android.gms.tapandpay.issuer

/**
 * Keeps the builder's values, each null unless set; on a PushTokenizeRequest it goes unread, as
 * this stub's pushTokenize cancels where Google Pay's provisions.
 */
class UserAddress private constructor(builder: Builder) {
    val name = builder.name
    val address1 = builder.address1
    val address2 = builder.address2
    val administrativeArea = builder.administrativeArea
    val locality = builder.locality
    val countryCode = builder.countryCode
    val postalCode = builder.postalCode
    val phoneNumber = builder.phoneNumber

    class Builder internal constructor() {
        internal var name: String? = null
        internal var address1: String? = null
        internal var address2: String? = null
        internal var administrativeArea: String? = null
        internal var locality: String? = null
        internal var countryCode: String? = null
        internal var postalCode: String? = null
        internal var phoneNumber: String? = null

        fun setName(value: String?) = apply { name = value }
        fun setAddress1(value: String?) = apply { address1 = value }
        fun setAddress2(value: String?) = apply { address2 = value }
        fun setAdministrativeArea(value: String?) = apply { administrativeArea = value }
        fun setLocality(value: String?) = apply { locality = value }
        fun setCountryCode(value: String?) = apply { countryCode = value }
        fun setPostalCode(value: String?) = apply { postalCode = value }
        fun setPhoneNumber(value: String?) = apply { phoneNumber = value }
        fun build() = UserAddress(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
