/*
 * Holds a mutable AccountResponse list alongside a totalCount that must be passed in and is not
 * taken from the list's size.
 */
package com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model

import com.evravex.renlavex.data.AccountResponse
import java.util.ArrayList

data class ActiveProvisioningAccount(
    var accounts: ArrayList<AccountResponse> = ArrayList(),
    val totalCount: Int,
)
