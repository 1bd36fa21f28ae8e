/*
 * Serializable bank payer record; every field except registrationId is non-null, defaulting to an
 * empty string or false.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class Payers(
    var accountNumberLastFour: String = "",
    var routingNumber :String = "",
    var accountType :String = "",
    var nameAsOnCheck:String = "",
    var registrationId:String? = null,
    var nickName:String = "",
    var default:Boolean = false,
    var source:String = ""
) : Serializable
