/*
 * Holds a user profile as optional, mutable fields, including tax identifiers, contact entries and
 * memberships, and supports Java serialization.
 */
package com.evravex.renlavex.data

import java.io.Serializable

/**
 * Every field defaults to null, so callers can set only the values they have.
 */
data class UserProfileDataRequest(
    var id: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var ssn: String? = null,
    var lastFourSSN: String? = null,
    var taxId: String? = null,
    var taxIdType: String? = null,
    var taxIdValue: String? = null,
    var attributes: String? = null,
    var dateOfBirth: String? = null,
    var namePrefix: String? = null,
    var nameSuffix: String? = null,
    var contactInfo: List<ContactInfoRequest>? = null,
    var memberships: List<MemberInfoRequest>? = null
) : Serializable
