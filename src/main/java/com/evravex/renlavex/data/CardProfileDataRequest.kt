/*
 * Carries the profile fields of CardProfileData except id, each nullable and defaulting to null,
 * so an instance can be created empty with only some fields set.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class CardProfileDataRequest(
    var address: List<Address>? = null,
    var dateOfBirth: String? = null,
    var emailAddress: String? = null,
    var employeeId: String? = null,
    var familyNameText: String? = null,
    var givenNameText: String? = null,
    var middleNameText: String? = null,
    var personIdentifierSsn: String? = null,
    var phoneNumbers: List<PhoneNumber>? = null,
    var statementAddressType: String? = null,
    var correspondenceAddressType: String? = null,
    var cardAddressType: String? = null
) : Serializable
