/*
 * Serializable API path with its parameter list, both defaulting to empty.
 */
package com.renlavex.ui.dashboard.transactions.enrichement

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class API(
    var apiPath: String = "",
    var params: List<APIParams> = listOf()
) : Serializable
