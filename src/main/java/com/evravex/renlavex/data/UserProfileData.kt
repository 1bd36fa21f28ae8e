/*
 * Carries a user's profile fields and two mutable lists in a Java-serializable data class whose
 * equality, hashing and copy cover every constructor property.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class UserProfileData(
    var id: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var fullName: String? = null,
    var lastName: String? = null,
    var taxIdType: String? = null,
    var taxIdValue: String? = null,
    var dateOfBirth: String? = null,
    var contactInfo: MutableList<ContactInfo>? = null,
    var memberships: MutableList<MemberInfo>? = null
) : Serializable
