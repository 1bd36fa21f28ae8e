/*
 * Serializable holder for a meta-config response, its error message and success flag.
 */
package com.renlavex.ui.dashboard.transactions.enrichement

import java.io.Serializable

data class TransactionEnrichmentMetaConfigResponse(
    var response: MetaResponse? = MetaResponse(),
    var errorMessage: String? = null,
    var success: Boolean? = null
) : Serializable
