/*
 * Describes a billing account by its type, its key and an integer order.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class BillingAccounts(
    val billingType: String,
    val key: String,
    val order: Int
) : Serializable
