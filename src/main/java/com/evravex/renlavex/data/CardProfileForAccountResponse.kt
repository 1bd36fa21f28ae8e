/*
 * Same shape as the request but with CardProfileData; only data has no default, so construction
 * requires it.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class CardProfileForAccountResponse(
    var accounts: ArrayList<Accounts> =ArrayList(),
    var updateUserProfile: Boolean=false,
    var data: CardProfileData
) : Serializable
