/*
 * Holds one card profile as mutable fields, where only the three address-type strings may be null
 * and they default to null.
 */
package com.evravex.renlavex.data

import java.io.Serializable

/**
 * Java serialization of an instance also needs Address and PhoneNumber to be serializable.
 */
data class CardProfileData(
    var address: ArrayList<Address>,
    var dateOfBirth: String,
    var emailAddress: String,
    var employeeId: String,
    var familyNameText: String,
    var givenNameText: String,
    var id: String,
    var middleNameText: String,
    var personIdentifierSsn: String,
    var phoneNumbers: List<PhoneNumber>,
    var statementAddressType: String? = null,
    var correspondenceAddressType: String? = null,
    var cardAddressType: String? = null
) : Serializable
