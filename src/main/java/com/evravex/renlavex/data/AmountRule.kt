/*
 * Holds one rule's amount, code, transaction cap, flags and date or period fields; every parameter
 * has a default, and it implements java.io.Serializable.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class AmountRule(
    val active: Boolean = false,
    var amount: Double = 0.0,
    var code: String = "",
    val cumulative: Boolean = false,
    val currencyCode: Any = 0,
    var enabled: Boolean = false,
    val endDate: Any = "",
    val inherited: Boolean = false,
    var maxTransactions: Int = 0,
    val name: String = "",
    val numberOfDays: Int = 0,
    val refreshDate: Any = "",
    val startDate: Any = "",
    val timePeriod: Any = ""
) : Serializable
