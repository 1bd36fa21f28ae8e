/*
 * Has the same fields as MemberInfo but uses userId in place of id; all are nullable, default to
 * null and are serializable.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class MemberInfoRequest(
        var userId:String?  = null,
        var groupId:String?  = null,
        var groupName:String?  = null,
        var orgId:String?  = null,
        var memberClass:String?  = null,
        var employeeId:String?  = null
):Serializable
