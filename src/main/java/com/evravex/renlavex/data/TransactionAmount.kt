/*
 * Pairs an amount with an optional currency, defaulting to zero and none.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class TransactionAmount(
    var amount: Double = 0.0,
    var currency: Currency? = null
): Serializable
