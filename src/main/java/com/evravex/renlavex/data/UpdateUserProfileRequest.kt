/*
 * Mutable profile-update request whose properties all have defaults, so it can be built empty and
 * filled in later.
 */
package com.evravex.renlavex.data

import java.io.Serializable

/**
 * Java serialization needs UserProfileDataRequest to be Serializable whenever userProfileData is
 * set.
 */
data class UpdateUserProfileRequest (
    var userProfileData: UserProfileDataRequest? = null,
    var message : String? = "",
    var type : String = "",
    var tenantSymbol : String = "",
    var fiSymbol : String = "",
    var companyId : String = "",
    var requesterId : String = "",
    var accountId : String = "",
    var requestJson :String = "",
    var isEmailChange :Boolean = false,
    var isPhoneNumberChange :Boolean = false,
    var isDataChanged :Boolean = false

) : Serializable
