/*
 * Mutable record of one group, with every property starting null, zero or false.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Groups : Serializable {
    var budgetAmount = 0
    /**
     * Serializing fails unless any assigned Client is itself Serializable.
     */
    var client: Client? = null
    var hierPath: String? = null
    var id: String? = null
    var isEnabled = false
    var managerFirstName: String? = null
    var managerId: String? = null
    var managerLastName: String? = null
    var name: String? = null
    var parentGroupId: String? = null
}
