/*
 * A serializable membership record in which every field is a nullable String defaulting to null,
 * so a no-argument instance can be built.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class MemberInfo(
        var id:String? = null,
        var groupId:String? = null,
        var groupName : String?  = null,
        var memberClass:String?  = null,
        var employeeId:String?  = null,
        var orgId:String?  = null
):Serializable
