/*
 * Holds a client's settings and counts as mutable fields; id and name default to empty strings,
 * the rest to null, zero or false.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Client : Serializable {
    var id: String = ""
    var name: String = ""
    var defaultInstitutionId: String? = null
    var parentClientId: String? = null
    var status: String? = null
    var averageTxnOnCard: Int = 0
    var numberOfActiveUsers: Int = 0
    /**
     * Java serialization of a Client also needs Bank to be Serializable whenever this is set.
     */
    var bank: Bank? = null
    var attributes: Attributes? = null
    var isConsCreditEligibility: Boolean = false
    var rulesEnabled: Boolean = false
    var rulesEnabledConfirmDtm: String? = null
}
