/*
 * Groups account statuses, billing accounts, consolidated pay accounts and account types; Gson
 * maps each JSON key named in @SerializedName to its property.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountsData(
    @SerializedName("accountStatus")
    val accountStatus: List<AccountStatus>,
    @SerializedName("billingAccounts")
    val billingAccounts: List<BillingAccounts>,
    @SerializedName("consolidatedPayAccounts")
    val consolidatedPayAccounts: List<String>?,
    @SerializedName("typeOfAccounts")
    val typeOfAccounts: List<TypeOfAccount>
): Serializable
