/*
 * Groups available credit limit, credit limit and current balance into one immutable value.
 */
package com.evravex.renlavex.data

data class AccountX(
    val avaialbleCreditLimit: AvaialbleCreditLimit,
    val creditLimit: CreditLimit,
    val currentBalance: CurrentBalance
)
