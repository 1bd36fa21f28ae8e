/*
 * One enrichment field: its key name, the label shown for it, its value text and a data type.
 */
package com.renlavex.ui.dashboard.transactions.enrichement

import java.io.Serializable

data class TransactionEnrichmentDetails(
    var name: String,
    var label: String,
    var value: String,
    var dataType: String
) : Serializable
