package app.data

import com.google.gson.reflect.TypeToken
import com.renlavex.ui.dashboard.transactions.enrichement.TransactionEnrichmentMetaConfigResponse

/**
 * Subclassing keeps TransactionEnrichmentMetaConfigResponse as a runtime type argument Gson can read.
 */
class TransactionEnrichmentMetaConfigTypeToken : TypeToken<TransactionEnrichmentMetaConfigResponse>()
