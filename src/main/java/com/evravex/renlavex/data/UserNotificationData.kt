/*
 * Read-only notification record: nine nullable vals, all null as constructed, with no setters or
 * other logic.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class UserNotificationData : Serializable {
    val companyId: String? = null
    val fiSymbol: String? = null
    val id: String? = null
    val requestJson: String? = null
    val requesterId: String? = null
    val status: String? = null
    val strength: String? = null
    val tenantSymbol: String? = null
    val type: String? = null
}
