/*
 * Holds the notification filter choices read through Gson: key/label lists for category, action
 * status and created date, plus two default date numbers.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotificationFilterData(
    @SerializedName("category")
    val category: List<NotificationKeyValuePair>,
    @SerializedName("actionStatus")
    val actionStatus: List<NotificationKeyValuePair>,
    @SerializedName("createdDate")
    val createdDate: List<NotificationKeyValuePair>,
    @SerializedName("defaultDate")
    val defaultDate: Long,
    @SerializedName("defaultDateRange")
    val defaultDateRange: Long,
) : Serializable
