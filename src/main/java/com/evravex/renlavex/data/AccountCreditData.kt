/*
 * Groups three credit measures: available credit, credit limit and current balance. Each has a
 * MAX_NUMBER_OF_RANGES value and a list of min-max bands, which Gson fills from JSON. The
 * annotation strings, including the spelling avaialbleCreditLimit, must match the JSON keys
 * exactly.
 */
package com.evravex.renlavex.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountCreditData(
    @SerializedName("avaialbleCreditLimit") val avaialbleCreditLimit: AccountAvaialbleCreditLimit,
    @SerializedName("availableCreditFilters") val availableCreditFilters: List<AccountAvailableCreditFilter>,
    @SerializedName("creditLimit") val creditLimit: AccountCreditLimit,
    @SerializedName("creditLimitFilters") val creditLimitFilters: List<AccountCreditLimitFilter>,
    @SerializedName("currentBalance") val currentBalance: AccountCurrentBalance,
    @SerializedName("currentBalanceFilters") val currentBalanceFilters: List<AccountCurrentBalanceFilter>,
) : Serializable
