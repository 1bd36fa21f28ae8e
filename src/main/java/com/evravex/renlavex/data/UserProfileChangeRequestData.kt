/*
 * Holds one change request as nullable string fields, including two string payloads for the
 * request and its prior state, in a data class that Java serialization accepts.
 */
package com.evravex.renlavex.data

import java.io.Serializable

/**
 * Every property defaults to null, so an empty instance can be built first and filled in later
 * through the var setters.
 */
data class UserProfileChangeRequestData(
    var id: String? = null,
    var tenantSymbol: String? = null,
    var fiSymbol: String? = null,
    var companyId: String? = null,
    var status: String? = null,
    var type: String? = null,
    var strength: String? = null,
    var requestJson: String? = null,
    var priorStateJson: String? = null,
    var requesterId: String? = null,
    var message: String? = null
) : Serializable
