/*
 * Immutable max, min and order values fulfilling the MinMaxOrderInf contract.
 */
package com.evravex.renlavex.data

data class TransactionAmountFilter(
    override val max: Int,
    override val min: Int,
    override val order: Int
): MinMaxOrderInf
