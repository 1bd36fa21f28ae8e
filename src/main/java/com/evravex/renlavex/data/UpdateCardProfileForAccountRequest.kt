package com.evravex.renlavex.data

import java.io.Serializable

/**
 * A change request of an account's card profile, as it is sent to the server: the change
 * (crData), the user's comment and the request type. dataChanged tells whether the form holds
 * a change.
 */
data class UpdateCardProfileForAccountRequest(
    var crData: CardProfileForAccountRequest? = null,
    var message: String? = "",
    var type: String = "",
    var dataChanged: Boolean = false,
) : Serializable {
    val isDataChanged: Boolean get() = dataChanged

    @JvmName("hasDataChanged")
    fun isDataChanged() = dataChanged
}
