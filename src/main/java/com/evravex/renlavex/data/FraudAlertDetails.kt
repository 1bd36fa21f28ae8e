/*
 * Carries one fraud alert's fields as read-only values. Every field is nullable except
 * cardLastFour, which must be a non-null String.
 */
package com.evravex.renlavex.data

data class FraudAlertDetails(
    val id: String?,
    val idHash: String?,
    val merchantName: String?,
    val cardLastFour: String,
    val purchaseAmount: Double?,
    val dsAccountId: String?,
    val language: String?,
    val status: String?,
    val transactionStatus: String?,
    val purchaseDate: Long?,
    val response: String?,
    val responseDtm: Long?,
    val processorResponse: String?,
    val userName: String?
)
