/*
 * Serializable request whose accounts list starts empty and whose updateUserProfile flag starts
 * false; only data must be passed.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class CardProfileForAccountRequest(

    var accounts: ArrayList<Accounts> =ArrayList(),
    var updateUserProfile: Boolean =false,
    var data: CardProfileDataRequest
) : Serializable
