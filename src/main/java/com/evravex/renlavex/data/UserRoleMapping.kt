/*
 * Mutable Serializable record pairing a userId with a Role; id and clientId start as empty
 * strings.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class UserRoleMapping : Serializable{
    var accessPrivilege : String? = null

    var roleName : String? =null

    var userId: String? = null

    var id: String = ""

    var role: Role = Role()

    var clientId: String = ""
}
