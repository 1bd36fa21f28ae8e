/*
 * Pairs account and transaction filter values, and is Serializable so instances can be
 * Java-serialized.
 */
package com.evravex.renlavex.data

import java.io.Serializable

data class Filters (
    val account: AccountX,
    val transaction: TransactionX
): Serializable
