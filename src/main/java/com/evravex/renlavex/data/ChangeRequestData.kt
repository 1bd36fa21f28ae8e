package com.evravex.renlavex.data

import java.io.Serializable

/**
 * A change request as the change-request endpoint returns it: its type (a RuleType name) and the
 * existing and requested states, each a JSON document kept as a string.
 */
data class ChangeRequestData(
    var id: String? = null,
    var type: String? = null,
    var status: String? = null,
    var existingData: String? = null,
    var crData: String? = null
) : Serializable
