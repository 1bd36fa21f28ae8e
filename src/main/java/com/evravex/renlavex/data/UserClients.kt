/*
 * One membership of a user in a client, with its own group, manager and default flags. It finds
 * its role mapping by matching client id.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class UserClients: Serializable {
    var id: String = ""
    var client: Client = Client()
    var defaultClient = false
    var employeeId: Any? = null
    var group: Group? = null
    var manager: Boolean = false
    var deleted: Boolean = false

    fun associatedRoleMappingForClient(userRoleMapping: List<UserRoleMapping>): UserRoleMapping? {
        return userRoleMapping.firstOrNull { it.clientId == client.id }
    }
}
