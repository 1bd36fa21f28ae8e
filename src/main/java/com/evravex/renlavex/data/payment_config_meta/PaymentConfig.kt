/*
 * Holds the payment configuration that Gson reads from snake_case JSON keys: account validation,
 * recurring schedules, single payment settings and cut-off lists.
 */
package com.evravex.renlavex.data.payment_config_meta

import com.google.gson.annotations.SerializedName

/**
 * Only standardCutOffs is typed nullable, so readers must handle its absence.
 */
data class PaymentConfig(
    @SerializedName("account_validation")
    val accountValidation: AccountValidation,
    @SerializedName("custom_cut_offs")
    val customCutOffs: List<CustomCutOff>,
    @SerializedName("custom_date_recurring")
    val customDateRecurring: CustomDateRecurring,
    @SerializedName("due_date_recurring")
    val dueDateRecurring: DueDateRecurring,
    @SerializedName("single_payment")
    val singlePayment: SinglePayment,
    @SerializedName("standard_cut_offs")
    val standardCutOffs: List<StandardCutOff>?
)
