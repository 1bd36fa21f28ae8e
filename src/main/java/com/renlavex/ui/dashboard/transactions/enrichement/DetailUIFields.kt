/*
 * Serializable settings for one detail field: name, order, display and enrichment flags, data
 * path, formatting strings, label, type and level.
 */
package com.renlavex.ui.dashboard.transactions.enrichement

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DetailUIFields(
    var name: String,
    var order: Long,
    var display: Boolean,
    var enriched: Boolean,
    var dataPath: List<String>,
    var dateFormat: String,
    var separator: String,
    var label: String,
    var dataType: String,
    var level: String
) : Serializable
