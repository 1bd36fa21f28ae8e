/*
 * Holds the list of enrichment fields that the view holder reads by adapter position.
 */
package com.renlavex.ui.dashboard.transactions.enrichement

import java.io.Serializable

data class TransactionEnrichmentDetailsItem(
    val dataList: MutableList<TransactionEnrichmentDetails> = mutableListOf()
) : Serializable
