/*
 * One current-balance band with min, max and order, shared through MinMaxOrderInf.
 */
package com.evravex.renlavex.data

data class AccountCurrentBalanceFilter(
    override val max: Int,
    override val min: Int,
    override val order: Int
) : MinMaxOrderInf
