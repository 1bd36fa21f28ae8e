package com.evravex.renlavex.data

import java.io.Serializable

/**
 * Data class representing a contact information request for a user.
 *
 * This class is used to store and transfer a user's contact details.
 * It includes details such as contact type, mobile number, alternative mobile number, phone number, and email address.
 *
 * All properties are nullable to allow for flexibility in the amount of information provided.
 * The class implements Serializable, allowing instances to be read from or written to a stream.
 *
 * @property contactType The type of contact.
 * @property mobileNumber The user's primary mobile phone number.
 * @property altMobileNumber The user's alternative mobile phone number.
 * @property phoneNumber The user's phone number.
 * @property altPhoneNumber The user's alternative phone number.
 * @property phoneNumberExt The user's phone number extension.
 * @property email The user's email address.
 */
data class ContactInfoRequest(
    var contactType: String? = null,
    var mobileNumber: String? = null,
    var altMobileNumber: String? = null,
    var phoneNumber: String? = null,
    var altPhoneNumber: String? = null,
    var phoneNumberExt: String? = null,
    var email: String? = null
) : Serializable
