/*
 * Keys that label each summary entry; Null is an ordinary enum constant, distinct from Kotlin
 * null.
 */
package com.evravex.renlavex.data.summary_highlights

enum class SummaryHeaders {
    AvailableCredit,
    CreditLimit,
    CurrentBalance,
    EndingBalance,
    BalanceBroughtForward,
    PaymentDueAmount,
    PaymentDueDate,
    PaymentsToYourAccount,
    SpendingPlusAdjustment,
    ActiveUsers,
    TotalUsers,
    Null
}
