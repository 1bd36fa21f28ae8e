/*
 * Holds an enrollment's identifiers, status and a list of Bins. It also has separate native and
 * web flags for Google Pay and Apple Pay. The flags are nullable, so null stays distinct from
 * false.
 */
package com.evravex.renlavex.data

import java.util.ArrayList

data class Configurations(
    var enrollmentId: String? = null,
    var fiSymbol: String? = null,
    var tenantSymbol: String? = null,
    var enrollmentIssuerId: String? = null,
    var status: String? = null,
    var googlePayNative: Boolean? = null,
    var applePayNative: Boolean? = null,
    var googlePayWeb: Boolean? = null,
    var applePayWeb: Boolean? = null,
    var bins: ArrayList<Bins> = arrayListOf()
)
