/*
 * Serializable currency record with three string codes, each defaulting to empty.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Currency(
    var alphaCode: String = "",
    var currency: String = "",
    var numericCode: String = ""
) : Serializable
