/*
 * One min-to-max band and its order, exposed through MinMaxOrderInf.
 */
package com.evravex.renlavex.data

data class AccountAvailableCreditFilter(
    override val max: Int,
    override val min: Int,
    override val order: Int
) : MinMaxOrderInf
