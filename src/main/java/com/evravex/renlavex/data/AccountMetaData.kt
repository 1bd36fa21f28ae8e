/*
 * Bundles the account, notification, e-statement, filter and property sections into one
 * serializable object, with each field bound to its lower-case JSON key through Gson.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AccountMetaData(
    @SerializedName("account")
    val account: AccountsData,
    @SerializedName("notification")
    val notification: NotificationFilterData,
    @SerializedName("estatement")
    val estatement: EstatementMeta,
    @SerializedName("filters")
    val filters: FiltersMeta,
    @SerializedName("properties")
    val properties: PropertiesMeta
) : Serializable
