/*
 * Holds an account id and card last four, both mutable and empty by default.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class Accounts(
    var id:String="",
    var cardLastFour:String=""
): Serializable
