/*
 * Mutable serializable group record whose groupsFromGroup builds a new Groups instance from most
 * of its fields.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Group : Serializable {
    var isEnabled: Boolean = false
    var id: String? = null
    var client: Client? = null
    var budgetAmount: Int = 0
    var managerId: String? = null
    var managerFirstName: String? = null
    var managerLastName: String? = null
    var managerName: String? = null
    private var deliveryMethod: String? = null
    var parentGroupId: String? = null
    var name: String? = null
    private var clientDomain: String? = null
    var hierPath: String? = null

    /**
     * Sets id, budget, enabled flag, client, manager id and first and last names, name and parent
     * id on the new object; managerName and hierPath are not carried over.
     */
    fun groupsFromGroup(): Groups {
        val groupCurrent = Groups()
        groupCurrent.id = id
        groupCurrent.budgetAmount = budgetAmount
        groupCurrent.isEnabled = isEnabled
        groupCurrent.client = client
        groupCurrent.managerFirstName = managerFirstName
        groupCurrent.managerLastName = managerLastName
        groupCurrent.managerId = managerId
        groupCurrent.name = name
        groupCurrent.parentGroupId = parentGroupId
        return groupCurrent
    }
}
