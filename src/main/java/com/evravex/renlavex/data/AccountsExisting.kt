/*
 * Holds existing contact details (addresses, email and phone numbers); the address list is a
 * mutable ArrayList.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class AccountsExisting(
    var address: ArrayList<Address>,
    var emailAddress:String,
    var phoneNumbers: List<PhoneNumber>
): Serializable
