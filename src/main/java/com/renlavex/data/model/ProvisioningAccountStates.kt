/*
 * Holds account provisioning form state: text fields start empty and the next button starts
 * disabled.
 */
package com.renlavex.data.model

import com.evravex.renlavex.data.AccountResponse

/**
 * Only isTermsAndConditionsChecked is var, so other fields change through copy().
 */
data class ProvisioningAccountStates(
    val firstName: String = "",
    val lastName: String = "",
    val creditlimit: String = "",
    val typeOfAccount: String = "Sub account",
    val accountName: String = "Account name",
    var isTermsAndConditionsChecked: Boolean = false,
    val controlAccount: AccountResponse = AccountResponse(),
    val isNextButtonEnabled: Boolean = false
)
