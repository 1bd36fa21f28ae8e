/*
 * Serializable data class for one field descriptor; only name is required, and every other
 * property defaults to null.
 */
package com.renlavex.ui.dashboard.transactions.enrichement

import java.io.Serializable

data class HeaderUIFields(
    var name: String,
    var order: Long? = null,
    var display: Boolean? = null,
    var enriched: Boolean? = null,
    var dataPath: List<String>? = null,
    var label: String? = null,
    var dataType: String? = null,
) : Serializable
